/*
 * Item view model for data binding that stores the string passed to its constructor in an
 * observable field, so a bound view displays it.
 */
package app.message.system.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.rallatia.ui.message.system.SystemMessageViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class MessageTextViewModel extends ItemViewModel<SystemMessageViewModel> {

    public ObservableField<String> text = new ObservableField<>();

    public MessageTextViewModel(@NonNull SystemMessageViewModel viewModel, String builder) {
        super(viewModel);

        text.set(builder);
    }
}
