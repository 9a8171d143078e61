package callback;

import java.util.List;

import flc.ast.fragment.OpernFragment;
import flc.ast.fragment.TeachFragment;
import flc.ast.tab.ClassicsFragment;
import listener.PageListener;
import stark.common.basic.retrofit.BaseApi;

/**
 * Request callback of a page, picked by type: 16 the score tags of OpernFragment, 17 the teaching
 * list of TeachFragment, 18 a page of a ClassicsFragment tag list. A failed request changes nothing.
 */
public class ApiCallback implements BaseApi.IObserverCallback {
    private final Object target;
    private final int type;

    public ApiCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object data) {
        if (!isSucceed) {
            return;
        }
        switch (type) {
            case 16:
                OpernFragment.applyTabData((OpernFragment) target, (List) data);
                break;
            case 17:
                TeachFragment.getTeachAdapter((TeachFragment) target).setList((List) data);
                break;
            case 18:
                ClassicsFragment fragment = (ClassicsFragment) target;
                PageListener.show(ClassicsFragment.getOpernAdapter(fragment), ClassicsFragment.getPage(fragment), data);
                break;
        }
    }
}
