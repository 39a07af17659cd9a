/*
 * Shows a full-width dialog at the bottom of the screen for picking a city in two steps. Provinces
 * load into the left list when the dialog is created, and tapping a province loads its cities by
 * area code into the right list. Tapping a city passes its model to the OnCall listener without
 * closing the dialog, and tv_call and tv_cancel both only dismiss. onCreate finds the views,
 * builds the province list and starts its request, then builds the city list; replies are handled
 * in subscribe consumers after the RxTransformers scheduling and exception steps.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RepositoryProvider;
import app.api.RequestHeaders;
import app.api.RxTransformers;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.CityModel;
import com.jalsatra.rallatia.entity.ProvinceModel;
import com.jalsatra.rallatia.expand.dialog.adapter.CityAdapter;
import com.jalsatra.rallatia.expand.dialog.adapter.ProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CityDialog extends Dialog {

    /**
     * The left list shows provinces; the right list shows the cities of the last tapped province.
     */
    public RecyclerView list_province,list_city;
    public TextView tv_cancel,tv_call;
    public OnCall onCall;
    public Context mContext;
    public String content = "";

    public ProvinceAdapter adapter;
    public CityAdapter cityAdapter;
    /**
     * Both lists are changed in place and each change is followed by notifyDataSetChanged on the
     * matching adapter; data only grows through getData, while cityData is replaced on each
     * successful city reply.
     */
    public List<ProvinceModel> data = new ArrayList<>();
    public List<CityModel> cityData = new ArrayList<>();

    /**
     * Replaces the city list with the children of areaCode. A reply that is not ok, or a failed
     * request, keeps the earlier cities on screen, and a failure is only logged. When two
     * provinces are tapped quickly, the reply that arrives last wins.
     */
    private void getCity(String areaCode){
        RepositoryProvider.provideDemoRepository().getChildrenCity(RequestHeaders.getNotHeaders(),areaCode)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<CityModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<CityModel>> cityModelBaseResponse) {
                        if(cityModelBaseResponse.isOk()){
                            List<CityModel> rData = cityModelBaseResponse.getData();
                            if(cityData.size()>0){
                                cityData.clear();
                            }
                            cityData.addAll(rData);
                            cityAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tt",throwable.getMessage());
                    }
                });
    }

    /**
     * Appends without clearing and relies on initAdapter having emptied data. Failures are
     * shown in a toast, and the province list stays empty.
     */
    private void getData() {
        RepositoryProvider.provideDemoRepository()
                .getAllProvince(RequestHeaders.getNotHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<ProvinceModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<ProvinceModel>> listBaseResponse) {
                        if(listBaseResponse.isOk()){
                            List<ProvinceModel> rData = listBaseResponse.getData();
                            data.addAll(rData);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors produce a toast; any other error is
                        // dropped and nothing is shown.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }


    /**
     * Clears data before getData appends to it, so rebuilding on the same instance does not
     * duplicate provinces; the province tap handler is set before the request starts.
     */
    private void initAdapter(){
        if(data.size()>0){
            data.clear();
        }
        adapter = new ProvinceAdapter(data);
        list_province.setLayoutManager(new LinearLayoutManager(mContext));
        list_province.setAdapter(adapter);
        adapter.setOnCall(new ProvinceAdapter.OnCall() {
            @Override
            public void onCall(ProvinceModel model) {
                // A null province is ignored, and the area code is joined onto an empty string
                // because getChildrenCity takes it as a String.
                if(model!=null){
                    getCity(""+model.getAreaCode());
                }
            }
        });
        getData();
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Must have run before a province is tapped, because getCity's reply notifies cityAdapter;
     * onCreate calls it right after initAdapter, before any tap can arrive.
     */
    private void initCityAdapter(){
        if(cityData.size()>0){
            cityData.clear();
        }
        cityAdapter = new CityAdapter(cityData);
        list_city.setLayoutManager(new LinearLayoutManager(mContext));
        list_city.setAdapter(cityAdapter);
        cityAdapter.setOnCall(new CityAdapter.OnCall() {
            @Override
            public void onCall(CityModel model) {
                // Ignored when there is no listener; the dialog is not dismissed here, so the
                // listener decides whether to close it.
                if(onCall!=null){
                    onCall.onCall(model);
                }
            }
        });
    }

    public CityDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }


    /**
     * Sets bottom gravity and animation, no decor padding and MATCH_PARENT width so the dialog
     * spans the width of the screen.
     */
    public CityDialog(Context context, int themeResId) {
        super(context, themeResId);
        // 获得dialog的window窗口
        Window window = this.getWindow();

        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        // 设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);

        getWindow().setWindowAnimations(R.style.bottomDialog);
        //填充屏幕宽度
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //填充屏幕宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        getWindow().setAttributes(lp);
    }

    private void initView(){
        list_province = findViewById(R.id.list_province);
        list_city = findViewById(R.id.list_city);
        tv_call = findViewById(R.id.tv_call);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_city);
        // initView comes first because both init methods use the lists, and initAdapter also wires
        // tv_call.
        initView();
        initAdapter();
        initCityAdapter();
    }

    public interface OnCall {
        void onCall(CityModel model);
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public void setContent(String content){
        this.content = content;
    }

}
