/*
 * Builds the binding object for each of the app's eight layouts from its root view, passing the
 * child views found by id to that layout's binding constructor. DataBindingUtil reaches it through
 * the merged mapper, which also asks the library mapper returned by collectDependencies. A null
 * result from here leaves the layout to that other mapper.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.ActivityKnowBindingImpl;
import flc.ast.databinding.ActivityStartPraBindingImpl;
import flc.ast.databinding.ActivityTeachDesBindingImpl;
import flc.ast.databinding.FragmentClassicsBindingImpl;
import flc.ast.databinding.FragmentOpernBindingImpl;
import flc.ast.databinding.FragmentSimulateBindingImpl;
import flc.ast.databinding.FragmentTeachBindingImpl;

/**
 * The app's mapper: builds each layout's binding from the views found by their ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Registering the GuZhengView library's mapper lets bindings of that library's layouts be
    // found as well; singletonList returns a list that cannot be changed.
    return Collections.singletonList(new com.valtaza.guzheng.lib.DataBinderMapperImpl());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each case passes views in the exact order of the binding constructor's parameters;
    // findViewById yields null for an id missing from the inflated layout, and that null is stored
    // in the binding's field.
    switch (layoutId) {
      case R.layout.activity_home:
        return new ActivityHomeBinding(component, view, view.findViewById(R.id.teachTab),
            view.findViewById(R.id.opernTab), view.findViewById(R.id.simulateTab));
      case R.layout.activity_know:
        return new ActivityKnowBindingImpl(component, view, view.findViewById(R.id.event1Container),
            view.findViewById(R.id.backButton), view.findViewById(R.id.refreshLayout),
            view.findViewById(R.id.knowRecyclerView));
      case R.layout.activity_teach_des:
        return new ActivityTeachDesBindingImpl(component, view, view.findViewById(R.id.event1Container),
            view.findViewById(R.id.backButton), view.findViewById(R.id.refreshLayout),
            view.findViewById(R.id.teachRecyclerView), view.findViewById(R.id.titleText));
      case R.layout.activity_start_pra:
        return new ActivityStartPraBindingImpl(component, view, view.findViewById(R.id.backButton),
            view.findViewById(R.id.toggleButton), view.findViewById(R.id.positionImage),
            view.findViewById(R.id.contentLayout), view.findViewById(R.id.thumbImage),
            view.findViewById(R.id.placeholderView));
      case R.layout.fragment_teach:
        return new FragmentTeachBindingImpl(component, view, view.findViewById(R.id.event1Container),
            view.findViewById(R.id.knowButton), view.findViewById(R.id.teachRecyclerView),
            view.findViewById(R.id.teachButton1), view.findViewById(R.id.teachButton2),
            view.findViewById(R.id.teachButton3), view.findViewById(R.id.teachButton4));
      case R.layout.fragment_opern:
        return new FragmentOpernBindingImpl(component, view, view.findViewById(R.id.viewPager),
            view.findViewById(R.id.tabLayout), view.findViewById(R.id.event1Container));
      case R.layout.fragment_classics:
        return new FragmentClassicsBindingImpl(component, view, view.findViewById(R.id.refreshLayout),
            view.findViewById(R.id.classicsRecyclerView), view.findViewById(R.id.emptyText));
      case R.layout.fragment_simulate:
        return new FragmentSimulateBindingImpl(component, view, view.findViewById(R.id.positionImage),
            view.findViewById(R.id.contentLayout));
      default:
        // A layout id not listed here gets null, which the merged mapper takes as not handled by
        // this mapper, so it asks the next one.
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so none binds several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Bindings are built from the layout id, never looked up by a view tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is data binding's catch-all variable, named "_all"; any other id has no name here and
    // gets null.
    return localId == 0 ? "_all" : null;
  }
}
