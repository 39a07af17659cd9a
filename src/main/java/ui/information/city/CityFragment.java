/*
 * Drives a province-then-city picker whose three RecyclerViews are fed from the view model through
 * LiveData. initAdapter wires a vertical province list, a vertical city list and a horizontal
 * strip of selected cities, hooks the tap callbacks and requests all provinces. A province tap
 * then requests that province's cities by area code. Observers in initViewObservable refill the
 * province and city lists from ui.provinces and ui.citys, and ui.closeEvent gathers the selected
 * cities before the activity finishes.
 */
package ui.information.city;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentCityBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.CityModel;
import com.jalsatra.rallatia.entity.ProvinceModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.adapter.CityAdapter;
import com.jalsatra.rallatia.expand.dialog.adapter.CitySelectAdapter;
import com.jalsatra.rallatia.expand.dialog.adapter.ProvinceAdapter;
import com.jalsatra.rallatia.ui.start.information.city.CityViewModel;

import java.util.ArrayList;
import java.util.List;

import com.jaeger.library.StatusBarUtil;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Province → city picker with two ways out, both sending a String under
 * "city_informationviewmodel_refresh". A city tap sends that single area name. The finish signal
 * sends the joined names of the selected cities, if there are any.
 */
public class CityFragment extends BaseFragment<FragmentCityBinding,CityViewModel> {
    /**
     * The observers below clear and refill provinces and cities in place. selectedCities is only
     * handed to citySelectAdapter, and the finish handler reads the selection back through
     * getData() instead of this field.
     */
    public List<ProvinceModel> provinces=new ArrayList<>();
    public List<CityModel> cities=new ArrayList<>();
    public List<CityModel> selectedCities=new ArrayList<>();
    public ProvinceAdapter provinceAdapter;
    public CityAdapter cityAdapter;
    public CitySelectAdapter citySelectAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_city;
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

    private void initAdapter() {
        provinceAdapter=new ProvinceAdapter(provinces);
        cityAdapter=new CityAdapter(cities);
        citySelectAdapter=new CitySelectAdapter(selectedCities);
        binding.listProvince.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listCity.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The selected-city strip gets its own manager set to horizontal, while the province and
        // city lists keep the default vertical layout.
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.list.setLayoutManager(manager);
        binding.list.setAdapter(citySelectAdapter);
        binding.listProvince.setAdapter(provinceAdapter);
        binding.listCity.setAdapter(cityAdapter);
        provinceAdapter.setOnCall(new ProvinceAdapter.OnCall() {
            @Override
            public void onCall(ProvinceModel provinceModel) {
                // Appending an empty string passes the area code as text; the cities arrive later
                // through ui.citys rather than as a return value.
                viewModel.getCity(provinceModel.getAreaCode()+"");
            }
        });
        cityAdapter.setOnCall(new CityAdapter.OnCall() {
            @Override
            public void onCall(CityModel cityModel) {
                // Same key as the finish handler, so the receiver gets a String, whichever path
                // ended the screen.
                Messenger.getDefault().send(cityModel.getAreaName(),"city_informationviewmodel_refresh");
                getActivity().finish();
            }
        });
        // The province request is sent only after all three adapters and both tap callbacks are in
        // place.
        viewModel.getAllProvince();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.ui.provinces.observe(this, new Observer<List<ProvinceModel>>() {
            @Override
            public void onChanged(List<ProvinceModel> provinceModels) {
                if (provinces.size()>0)
                    provinces.clear();
                provinces.addAll(provinceModels);
                provinceAdapter.notifyDataSetChanged();
            }
        });
        viewModel.ui.citys.observe(this, new Observer<List<CityModel>>() {
            @Override
            public void onChanged(List<CityModel> cityModels) {
                // Each province tap replaces the city list, and clearing first means cities of an
                // earlier province do not stay in it.
                if (cities.size()>0)
                    cities.clear();
                cities.addAll(cityModels);
                cityAdapter.notifyDataSetChanged();
            }
        });
        viewModel.ui.closeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value closes the screen; a false value is ignored and the activity
                // stays open.
                if (aBoolean){
                    // join the names of the selected cities with "/"
                    String str="";
                    // The selection comes from each adapter item's getSel flag, not from the order
                    // of taps, so the names come out in the adapter's order.
                    List<CityModel> cityModels=citySelectAdapter.getData();
                    List<String> cityStr=new ArrayList<>();
                    for (CityModel cityModel:cityModels){
                        if (cityModel.getSel())
                            cityStr.add(cityModel.getAreaName());
                    }
                    // Example: selected "A","B","C" gives "A/B/C", and a single "A" gives "A".
                    // With nothing selected nothing is sent, so the caller keeps its city, and the
                    // activity still finishes.
                    int length=cityStr.size();
                    if (length>1){
                        for (int i=0;i<length;i++){
                            if (i==0)
                                str=cityStr.get(i);
                            else
                                str=str+"/"+cityStr.get(i);
                        }
                    }else if (length==1){
                        str=cityStr.get(0);
                    }
                    if (length>0)
                        Messenger.getDefault().send(str,"city_informationviewmodel_refresh");
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public CityViewModel initViewModel() {
        // The factory comes from the application, and ViewModelProviders.of(this, factory) scopes
        // the CityViewModel to this fragment, so the same instance is returned while the fragment
        // lives.
        AppViewModelFactory factory=AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(CityViewModel.class);
    }
}
