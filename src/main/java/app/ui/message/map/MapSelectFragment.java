/*
 * Lets the user pick a nearby place on an AMap map and send it back to the chat. Candidates come
 * from POI searches within 1000 m, run in three cases: around the map centre after a camera move,
 * around a location fix delivered on RxBus, and by keyword around the stored app location as the
 * search box changes. lastKeyword holds the latest query so onPoiSearched ignores results from
 * older ones. A matching non-empty result replaces poiItems, which the adapter displays. Tapping a
 * POI posts it through Messenger under ChatViewModel.LOCATION_POI_EVENT and closes the activity.
 */
package app.ui.message.map;

import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentMapSelectBinding;
import app.ui.message.map.poi.PoiListAdapter;
import app.util.LocationServiceManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.entity.LocationBean;
import com.jalsatra.rallatia.ui.message.chat.ChatViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MapSelectFragment extends BaseFragment<FragmentMapSelectBinding, BaseViewModel> implements PoiSearch.OnPoiSearchListener {

    /**
     * Kept so onDestroy can remove this subscription from RxSubscriptions.
     */
    public Disposable busSubscription;
    public AMap aMap;
    /**
     * Shared with PoiListAdapter and changed in place, so rows reflect the latest accepted search.
     */
    public List<PoiItem> poiItems=new ArrayList<>();
    public PoiListAdapter adapter;
    /**
     * Centre used when the search box is cleared; null until the first finished camera move or
     * location fix.
     */
    public LatLng centerLatLng;
    /**
     * Keyword of the most recent query, empty for centre searches; onPoiSearched compares it with
     * each result's query string.
     */
    private String lastKeyword;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_map_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The map view gets onCreate with no saved state here and is destroyed in onDestroy.
        binding.mapView.onCreate(null);
        // The RxBus subscription is in place before the location service is started at the end of
        // this method.
        registerRxBus();
        initMap();
        initAdapter();
        setEvent();
        LocationServiceManager.getInstance().startLocalService();//本地定位
    }

    private void initAdapter() {
        adapter = new PoiListAdapter(poiItems);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        adapter.setOnCall(new PoiListAdapter.OnPoiClickListener() {
            @Override
            public void onPoi(PoiItem poi) {
                //发送
                Messenger.getDefault().send(poi,ChatViewModel.LOCATION_POI_EVENT);

                // The activity closes right after the POI is sent, so only one place can be picked
                // per visit.
                getActivity().finish();
            }
        });
    }
    private void initMap(){
        // The guard applies map UI settings and the location style only once, while the camera
        // move and listeners below are set on every call.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
            //开启缩放手势
            binding.mapView.getMap().getUiSettings().setZoomGesturesEnabled(true);
            //隐藏缩放按钮
            binding.mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            //显示定位按钮
            binding.mapView.getMap().getUiSettings().setMyLocationButtonEnabled(true);

            //初始化定位蓝点样式类
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            //设置定位蓝点的定位模式
            myLocationStyle.myLocationType(1);
            myLocationStyle.myLocationType(1);
            //将自定义的 myLocationStyle 对象添加到地图上
            aMap.setMyLocationStyle(myLocationStyle);
            //显示定位蓝点
            aMap.setMyLocationEnabled(true);
        }
        //显示定位位置
        LocationBean bean =App.getInstance().getLocation();
        if (bean != null) {
            // With a stored location the camera jumps there at zoom level 18; without one it stays
            // at the map's default view.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(bean.getLat(),bean.getLng()), 18));
        }
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) { }
        });
        //设置相机监听事件
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) { }
            //移动结束后的经纬度
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Each finished camera move starts a new centre search and resets lastKeyword to
                // empty, so results still pending for a typed keyword are then ignored.
                centerLatLng=cameraPosition.target;
                Log.e("tt","中心点位置坐标"+centerLatLng.toString());
                poiSearch(centerLatLng);
            }
        });
    }
    //根据经纬度搜素周边信息
    private void poiSearch(LatLng latLng) {
        // centerLatLng is null until the first camera move or fix, so clearing the search box
        // before then searches nothing.
        if(latLng==null){
            return;
        }
        //keywords-设置POI搜索关键字 ，cityCode-兴趣点类型，city-城市区号或城市编码
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        lastKeyword = "";
        query.setPageNum(0);//设置查询页码
        query.setPageSize(50);//设置每页返回结果数目
        PoiSearch poiSearch = new PoiSearch(getActivity(), query);
        poiSearch.setOnPoiSearchListener(this);//设置数据返回的监听器
        //latLonPoint-设置中心点的位置，range-设置查询的范围，shape-设置查询的形状
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude,latLng.longitude), 1000, true));
        poiSearch.searchPOIAsyn();//开始搜索
    }
    //根据关键字搜索地点
    private void poiSearch(String queryString) {
        // Keyword searches are centred on the stored app location, not the map centre; with no
        // stored location nothing is searched.
        LocationBean bean =App.getInstance().getLocation();
        if (bean==null){
            return;
        }
        //keywords-设置POI搜索关键字 ，cityCode-兴趣点类型，city-城市区号或城市编码
        PoiSearch.Query query = new PoiSearch.Query(queryString, "", "");
        // Example: typing "ca" then "caf" sets lastKeyword to "caf", so a late result for "ca"
        // fails the check in onPoiSearched and is ignored.
        lastKeyword = queryString;
        query.setPageNum(0);//设置查询页码
        query.setPageSize(50);//设置每页返回结果数目
        PoiSearch poiSearch = new PoiSearch(getActivity(), query);
        poiSearch.setOnPoiSearchListener(this);//设置数据返回的监听器
        //latLonPoint-设置中心点的位置，range-设置查询的范围，shape-设置查询的形状
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(bean.getLat(),bean.getLng()), 1000, true));
        poiSearch.searchPOIAsyn();//开始搜索
    }

    private void registerRxBus() {
        busSubscription= RxBus.getDefault().toObservable(LocationBean.class).subscribe(new Consumer<LocationBean>() {
            @Override
            public void accept(LocationBean locationBean) throws Exception {
                Log.e("tt",locationBean.toString());
                // The fix is stored app-wide, so keyword searches and initMap can use it later.
                App.getInstance().setLocation(locationBean);
                //以当前定位为中心搜索周边
                centerLatLng=new LatLng(locationBean.getLat(),locationBean.getLng());
                poiSearch(centerLatLng);
            }
        });

        RxSubscriptions.add(busSubscription);
    }
    private void setEvent(){
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole text is read on every change, so each keystroke starts a new search.
                String key=binding.editText.getText().toString();
                if( !TextUtils.isEmpty(key)){
                    poiSearch(key);
                }else{
                    //关键字为空时搜索中心点周边
                    poiSearch(centerLatLng);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public BaseViewModel initViewModel() {
        return super.initViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location service, destroys the map view and drops the bus subscription, so no
        // more fixes reach this fragment.
        LocationServiceManager.getInstance().stopLocalService();//本地定位
        binding.mapView.onDestroy();
        RxSubscriptions.remove(busSubscription);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // Only code 1000 with a non-null result for the latest keyword changes the list. Other codes, or a result with no
        // POIs, keep the previous list shown.
        if(code == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getQuery() != null
                && TextUtils.equals(lastKeyword, poiResult.getQuery().getQueryString())){
            if(poiResult.getPois().size()>0){
                ArrayList<PoiItem> datas= poiResult.getPois();
                //删除集合中的数据
                if(poiItems.size()>0){
                    // Old rows are cleared only when a non-empty, current result arrives, and the
                    // list is then refilled with that result.
                    poiItems.clear();
                    adapter.notifyDataSetChanged();
                }
                //重新添加数据
                poiItems.addAll(datas);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
