// Stand-in for the maker's SDK (not served by any registry): a provider adapter whose rows all take
// the item type of the provider it was given.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int itemType;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        itemType = provider.getItemViewType();
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return itemType;
    }
}
