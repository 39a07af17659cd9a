/*
 * Shows one image from a URL and closes its host activity on a tap. toFragment starts the fragment
 * in a container activity with the URL under EXTRA_DATA; initParam reads it back and initData
 * loads it.
 */
package app.photos.manager.single;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentSinglePhotoBinding;
import app.main.Constants;
import app.util.ImageLoader;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class SinglePhotoFragment extends BaseFragment<FragmentSinglePhotoBinding, BaseViewModel> {

    /**
     * Stays null when no arguments were passed, and that null is what initData then hands to
     * ImageLoader.setUrl.
     */
    public String url;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_single_photo;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.photoView.enable();
        ImageLoader.setUrl(binding.photoView, url);
        binding.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity() returns null once the fragment is detached, so a tap does nothing
                // then.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Starts the viewer from any BaseFragment, passing only the URL string under EXTRA_DATA.
     */
    public static void toFragment(BaseFragment fragment, String url, View view) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.EXTRA_DATA, url);
        fragment.startContainerActivity(SinglePhotoFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString(Constants.EXTRA_DATA);

        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


}
