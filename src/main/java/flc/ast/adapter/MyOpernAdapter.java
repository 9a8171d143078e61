/*
 * List adapter for resource beans that registers one ResItemProvider, constructed with 1, as its
 * only item provider.
 */
package flc.ast.adapter;

import app.provider.ResItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class MyOpernAdapter extends StkProviderMultiAdapter<StkResBean> {

    public MyOpernAdapter() {
        addItemProvider(new ResItemProvider(1));
    }

}
