/*
 * Full-width popup of fixed height with a province list on the left and a city list on the right.
 * The constructor inflates the layout, builds both adapters and starts fetching provinces. A local
 * entry with area code -1 is put first in the province list. Choosing a province calls getCity
 * with its code: -1 fills the city list with one matching local entry and makes no request, while
 * any other code loads that province's children from the repository. Choosing a city forwards the
 * CityModel to the onCall listener, and the button only dismisses.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RequestHeaders;
import app.api.RepositoryProvider;
import app.api.RxTransformers;
import com.common.widget.DensityUtils;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.CityModel;
import com.jalsatra.rallatia.entity.ProvinceModel;
import com.jalsatra.rallatia.expand.dialog.adapter.CityAdapter;
import com.jalsatra.rallatia.expand.dialog.adapter.ProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeCityDialog extends PopupWindow {

    public Context mContext;
    public View view;
    public RecyclerView left;
    public RecyclerView right;
    /**
     * Both lists are owned by their adapters and are refilled in place rather than replaced, so
     * the adapters keep seeing their contents.
     */
    public List<ProvinceModel> data = new ArrayList<>();
    public List<CityModel> cityData = new ArrayList<>();
    public ProvinceAdapter adapter;
    public CityAdapter cityAdapter;
    public TextView btnCall;

    private void getCity(String code){
        // code is the area code turned into a string. "-1" matches the local entry that getData
        // prepends to the provinces.
        if(code.equals("-1")){
            // This local list shadows the field data and only carries the single local city entry.
            List<CityModel> data = new ArrayList<CityModel>();
            CityModel cityModel = new CityModel();
            cityModel.setAreaName("附近");
            cityModel.setAreaCode(-1l);
            cityModel.setSel(false);
            data.add(cityModel);

            // Clearing and then adding keeps the same list instance the city adapter holds.
            if(cityData.size()>0){
                cityData.clear();
            }
            cityData.addAll(data);
            cityAdapter.notifyDataSetChanged();
        }else {
            RepositoryProvider.provideDemoRepository().getChildrenCity(
                    RequestHeaders.getNotHeaders(),code
            ).compose(RxTransformers.<BaseResponse<List<CityModel>>>schedulersTransformer())
                    .compose(RxTransformers.<BaseResponse<List<CityModel>>>exceptionTransformer())
                    .subscribe(new Consumer<BaseResponse<List<CityModel>>>() {
                        @Override
                        public void accept(BaseResponse<List<CityModel>> listBaseResponse) throws Exception {
                            // A failed response leaves the previously shown cities in place.
                            if (listBaseResponse.isOk()) {
                                List<CityModel> data2 = listBaseResponse.getData();
                                if(cityData.size()>0){
                                    cityData.clear();
                                }
                                cityData.addAll(data2);
                                cityAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are only logged; the city list keeps its previous contents.
                            Log.e("tt",throwable.getMessage());
                        }
                    });
        }

    }

    private void getData() {
        RepositoryProvider.provideDemoRepository().getAllProvince(
                RequestHeaders.getNotHeaders()
        ).compose(RxTransformers.<BaseResponse<List<ProvinceModel>>>schedulersTransformer())
                .compose(RxTransformers.<BaseResponse<List<ProvinceModel>>>exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<ProvinceModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<ProvinceModel>> listBaseResponse) throws Exception {
                        if (listBaseResponse.isOk()) {
                            List<ProvinceModel> data2 = listBaseResponse.getData();

                            // The local entry is built with area code -1 so that getCity can
                            // recognise it when it is selected.
                            ProvinceModel provinceModel = new ProvinceModel();
                            provinceModel.setAreaName("附近");
                            provinceModel.setAreaCode(-1l);
                            provinceModel.setSel(false);
                            // Inserted at index 0 of the response list, so it becomes the first
                            // row.
                            data2.add(0,provinceModel);

                            // Appended to data, which initAdapter has just cleared, so the list
                            // holds one fetch's provinces.
                            data.addAll(data2);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are ignored, and the province list stays empty.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    public HomeCityDialog(Context context) {
        super(context);
        mContext = context;
        View view = View.inflate(context, R.layout.pop_home_city, null);
        left = view.findViewById(R.id.list_province);
        right = view.findViewById(R.id.list_city);
        btnCall = view.findViewById(R.id.btn_call);

        // Both init methods dereference left, right and btnCall, so the lookups above must run
        // first.
        initAdapter();
        initCityAdapter();
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is fixed at 400 dp converted to pixels for this device; the width follows the
        // parent.
        setHeight(DensityUtils.dip2px(context, 400.0F));
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // Focusable, so the popup takes input focus while it is shown.
        setFocusable(true);
    }

    private void initAdapter() {
        if (data.size() > 0) {
            data.clear();
        }

        adapter = new ProvinceAdapter(data);
        left.setLayoutManager(new LinearLayoutManager(mContext));
        left.setAdapter(adapter);

        adapter.setOnCall(new ProvinceAdapter.OnCall() {
            @Override
            public void onCall(ProvinceModel model) {
                // A null model is ignored and the city list is left as it is.
                if(model!=null){
                    // Concatenation turns the numeric area code into a string, for example -1 into
                    // "-1".
                    getCity(model.getAreaCode()+"");
                }
            }
        });
        getData();
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initCityAdapter() {
        if (cityData.size() > 0) {
            cityData.clear();
        }

        cityAdapter = new CityAdapter(cityData);
        right.setLayoutManager(new LinearLayoutManager(mContext));
        right.setAdapter(cityAdapter);

        cityAdapter.setOnCall(new CityAdapter.OnCall() {
            @Override
            public void onCall(CityModel model) {
                // Forwards the chosen city without dismissing the popup.
                if(onCall!=null){
                    onCall.onCall(model);
                }
            }
        });

    }

    public interface OnCall {
        void onCall(CityModel model);
    }

    /**
     * The stored listener and setOnCall use CityDialog.OnCall, so callers must pass that type
     * rather than the nested OnCall above.
     */
    public CityDialog.OnCall onCall;

    public void setOnCall(CityDialog.OnCall onCall) {
        this.onCall = onCall;
    }
}
