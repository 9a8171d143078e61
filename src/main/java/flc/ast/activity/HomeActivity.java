package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.OpernFragment;
import flc.ast.fragment.SimulateFragment;
import flc.ast.fragment.TeachFragment;

/**
 * Launcher: the teach, scores and simulate pages, one shown at a time and switched by the tabs.
 * A page is added on its first show and only hidden afterwards, so it keeps its state; after a
 * recreation the restored pages are taken back under their tags, the shown one staying shown.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private final Fragment[] pages = {new TeachFragment(), new OpernFragment(), new SimulateFragment()};
    private View[] tabs;
    private int current = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new View[]{mDataBinding.teachTab, mDataBinding.opernTab, mDataBinding.simulateTab};
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
        int shown = 0;
        for (int i = 0; i < pages.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                pages[i] = restored;
                shown = restored.isHidden() ? shown : i;
            }
        }
        showPage(shown);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(pages[current]);
            tabs[current].setSelected(false);
        }
        if (pages[index].isAdded()) {
            transaction.show(pages[index]);
        } else {
            transaction.add(R.id.fragmentContainer, pages[index], String.valueOf(index));
        }
        transaction.commit();
        tabs[index].setSelected(true);
        current = index;
    }
}
