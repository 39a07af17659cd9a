/*
 * Centres a map on the place passed in the arguments and shows its address below it. The map view
 * is driven by the fragment's lifecycle: created in initData, resumed and paused with the
 * fragment, and destroyed with its view.
 */
package app.ui.message.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.FragmentMapInfoBinding;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/** Shows the place of a chat's location message: the map centred on it and its address. */
public class MapInfoFragment extends BaseFragment<FragmentMapInfoBinding, BaseViewModel> {
    /**
     * Argument keys; a missing coordinate reads as 0.0 from the Bundle.
     */
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String ADDRESS = "address";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_map_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The map view must get onCreate before its map is used; null means no saved map state is
        // restored.
        binding.mapView.onCreate(null);
        Bundle place = getArguments();
        // Zoom level 18 is applied together with the move, so the camera jumps straight to the
        // place.
        binding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(place.getDouble(LATITUDE), place.getDouble(LONGITUDE)), 18));
        binding.address.setText(place.getString(ADDRESS));
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused and destroyed before the matching super call, while its view is still
        // attached.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        binding.mapView.onDestroy();
        super.onDestroyView();
    }
}
