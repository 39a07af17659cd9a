/*
 * Shows a two-level category picker: a primary list of categories and a secondary list of items
 * for the chosen category. initAdapter binds both RecyclerViews to adapters over the fragment's
 * own lists and asks the view model for the categories. Tapping a category asks for that
 * category's items, and tapping an item sends it on the Messenger bus and closes the activity. The
 * two observers in initViewObservable refill those lists from the view model's LiveData and
 * refresh the matching adapter.
 */
package ui.information.category;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentCategoryBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.CategoryModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.adapter.CategoryAdapter;
import com.jalsatra.rallatia.expand.dialog.adapter.CategoryItemAdapter;
import com.jalsatra.rallatia.ui.start.information.category.CategoryViewModel;

import java.util.ArrayList;
import java.util.List;

import com.jaeger.library.StatusBarUtil;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class CategoryFragment extends BaseFragment<FragmentCategoryBinding,CategoryViewModel> {
    /**
     * These are the backing lists for the two adapters. The observers refill them in place rather
     * than reassigning them, so the list passed to each adapter's constructor is the one whose
     * contents change.
     */
    public List<CategoryModel> categories=new ArrayList<>();
    public List<CategoryModel> categoryItems=new ArrayList<>();
    public CategoryAdapter categoryAdapter;
    public CategoryItemAdapter categoryItemAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_category;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        initAdapter();
    }
    public void initAdapter(){
        categoryAdapter=new CategoryAdapter(categories);
        categoryItemAdapter=new CategoryItemAdapter(categoryItems);
        binding.listPrimary.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listSecondary.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listPrimary.setAdapter(categoryAdapter);
        binding.listSecondary.setAdapter(categoryItemAdapter);
        // Starts the load of the primary list; the result comes back through ui.categories, not as
        // a return value.
        viewModel.getCategory();
        categoryAdapter.setOnCall(new CategoryAdapter.OnCall() {
            @Override
            public void onCall(CategoryModel categoryModel) {
                // Only the id of the tapped category is passed on; the items come back through
                // ui.categoryItems and replace the secondary list.
                viewModel.getCategoryItem(categoryModel.getId());
            }
        });
        categoryItemAdapter.setOnCall(new CategoryItemAdapter.OnCall() {
            @Override
            public void onCall(CategoryModel categoryItemModel) {
                // The tapped item itself is the payload under this token, and the host activity is
                // then finished so the picker leaves the screen.
                Messenger.getDefault().send(categoryItemModel, "category_informationviewmodel_refresh");
                getActivity().finish();
            }
        });

    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.ui.categories.observe(this, new Observer<List<CategoryModel>>() {
            @Override
            public void onChanged(List<CategoryModel> categoryModels) {
                // Clearing before addAll replaces the old contents, so an empty result leaves the
                // list empty instead of keeping the previous rows.
                if (categories.size()>0)
                    categories.clear();
                categories.addAll(categoryModels);
                categoryAdapter.notifyDataSetChanged();
            }
        });
        viewModel.ui.categoryItems.observe(this, new Observer<List<CategoryModel>>() {
            @Override
            public void onChanged(List<CategoryModel> categoryItemModels) {
                if (categoryItems.size()>0)
                    categoryItems.clear();
                categoryItems.addAll(categoryItemModels);
                categoryItemAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public CategoryViewModel initViewModel() {
        AppViewModelFactory factory=AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(CategoryViewModel.class);
    }
}
