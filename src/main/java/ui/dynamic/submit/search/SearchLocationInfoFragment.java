/*
 * Lets the user pick a point of interest within 1000 metres of the app's cached location, using
 * AMap POI search. When the screen opens it searches with an empty keyword, and each edit of the
 * search box searches again with the typed text, or with the empty keyword once the box is
 * cleared. Results come back asynchronously in onPoiSearched, which keeps only the answer to the
 * latest query and refills the shared poiItems list with a "不显示" row first. Tapping a row posts
 * that PoiItem through Messenger under SubmitDynamicViewModel.LOCATION_POI_KEY and closes the
 * activity. With no cached location no search runs and the list stays empty.
 */
package ui.dynamic.submit.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jaeger.library.StatusBarUtil;
import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import app.databinding.FragmentSearchLocationInfoBinding;
import com.jalsatra.rallatia.entity.LocationBean;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.dynamic.submit.SubmitDynamicViewModel;
import com.jalsatra.rallatia.ui.dynamic.submit.search.SearchLocationInfoViewModel;
import ui.dynamic.submit.search.poi.PoiAdapter;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

import java.util.ArrayList;
import java.util.List;

public class SearchLocationInfoFragment extends BaseFragment<FragmentSearchLocationInfoBinding, SearchLocationInfoViewModel> implements
        PoiSearch.OnPoiSearchListener {

    /**
     * The adapter holds this same list object, so it is only ever changed in place and followed by
     * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old one.
     */
    public List<PoiItem> poiItems = new ArrayList<>();
    public PoiAdapter adapter;
    /**
     * Set to each query just before it is sent, so a late reply to an older query can be told
     * apart. For example, if the search for "ca" answers after the search for "caf" was sent, its
     * query no longer equals lastQuery and the reply is dropped.
     */
    private PoiSearch.Query lastQuery;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_location_info;
    }

    @Override
    public int initVariableId() {
        // ViewModel 在布局中的绑定变量 id
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initBar();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        // The adapter is built before the first search is started and before the watcher is added,
        // because onPoiSearched calls adapter.notifyDataSetChanged.
        initAdapter();
        poiSearch();
        setEvent();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void setEvent() {
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s1, int s, int i, int i1) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String key = binding.searchEditText.getText().toString();
                // An empty box falls back to the keyword-free nearby search rather than a search
                // for an empty key.
                if (!TextUtils.isEmpty(key)) {
                    poiSearch(key);
                } else {
                    poiSearch();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public SearchLocationInfoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SearchLocationInfoViewModel.class);
    }

    private void initAdapter() {
        adapter = new PoiAdapter(poiItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnCall(new PoiAdapter.OnPoiClickListener() {
            @Override
            public void onPoi(PoiItem poiItem) {
                // Index 0 is the "不显示" placeholder, so a tap on it also posts a PoiItem, one with
                // an empty id and a null point.
                Messenger.getDefault().send(poiItem, SubmitDynamicViewModel.LOCATION_POI_KEY);
                getActivity().finish();
            }
        });
    }

    /**
     * 开始进行poi搜索
     */
    private void poiSearch() {
        LocationBean location = App.getInstance().getLocation();
        if (location != null) {
            // Empty keyword, type and city: only the 1000 m bound limits the results. Page 0 with
            // size 50 means at most 50 results, and no further page is ever asked for.
            PoiSearch.Query mQuery = new PoiSearch.Query("", "", "");
            lastQuery = mQuery;
            mQuery.setPageNum(0);
            mQuery.setPageSize(50);
            PoiSearch poiSearch = new PoiSearch(getActivity(), mQuery);
            poiSearch.setOnPoiSearchListener(this);
            // 设置搜索区域为以当前位置为圆心，其周围1000米范围
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.getLat(), location.getLng()), 1000, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        }

    }

    /**
     * 开始进行poi搜索
     */
    private void poiSearch(String key) {
        LocationBean location = App.getInstance().getLocation();
        if (location != null) {
            PoiSearch.Query mQuery = new PoiSearch.Query(key, "", "");
            lastQuery = mQuery;
            mQuery.setPageNum(0);
            mQuery.setPageSize(50);
            PoiSearch poiSearch = new PoiSearch(getActivity(), mQuery);
            poiSearch.setOnPoiSearchListener(this);
            // 设置搜索区域为以当前位置为圆心，其周围1000米范围
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.getLat(), location.getLng()), 1000, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        }

    }

    /**
     * POI 检索结果回调
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Any other result code is ignored, so the previous list stays on screen.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // A reply with zero POIs is dropped too, so a keyword with no matches leaves the last
            // results shown instead of clearing them.
            if (poiResult != null && lastQuery != null && lastQuery.equals(poiResult.getQuery())
                    && poiResult.getPois().size() > 0) {
                ArrayList<PoiItem> poiItemList = poiResult.getPois();
                if (poiItems.size() > 0) {
                    poiItems.clear();
                    adapter.notifyDataSetChanged();
                }

                // The placeholder is added at position 0 after the results, so a reply with 12
                // POIs gives a 13-row list: "不显示" and then the 12 results in their returned order.
                PoiItem root = new PoiItem("", null, "不显示", "");
                poiItems.addAll(poiItemList);
                poiItems.add(0, root);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Single-POI detail lookups are never started here, so this callback has nothing to handle.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

}
