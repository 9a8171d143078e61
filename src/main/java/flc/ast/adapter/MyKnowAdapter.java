/*
 * List adapter for resource beans that registers one ResItemProvider, constructed with 0, as its
 * only item provider.
 */
package flc.ast.adapter;

import app.provider.ResItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class MyKnowAdapter extends StkProviderMultiAdapter<StkResBean> {

    public MyKnowAdapter() {
        addItemProvider(new ResItemProvider(0));
    }

}
