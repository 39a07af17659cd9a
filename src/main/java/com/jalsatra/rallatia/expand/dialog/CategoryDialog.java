/*
 * Shows a two-column bottom sheet for picking a category. The left list holds top-level categories
 * fetched when the dialog is created, and tapping one fetches its child categories into the right
 * list. Tapping a child passes it to the OnCall listener; the dialog stays open, and closing it is
 * left to tv_call, tv_cancel or the listener. onCreate finds the views, builds the parent list and
 * starts its request, then builds the child list; both requests handle their replies in subscribe
 * consumers after the RxTransformers scheduling and exception steps.
 */
package com.jalsatra.rallatia.expand.dialog;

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

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.CategoryModel;
import com.jalsatra.rallatia.entity.RecordsModel;
import com.jalsatra.rallatia.expand.dialog.adapter.CategoryAdapter;
import com.jalsatra.rallatia.expand.dialog.adapter.CategoryItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryDialog extends BottomSheetDialog {

    /**
     * The left list holds the parent categories; the right list holds the children of the last
     * tapped parent.
     */
    public RecyclerView list_province,list_city;
    public TextView tv_cancel,tv_call;
    public OnCall onCall;
    public Context mContext;
    public String content = "";

    public CategoryAdapter adapter;
    public CategoryItemAdapter cityAdapter;
    /**
     * Both lists are changed in place, and each change is followed by notifyDataSetChanged on the
     * matching adapter.
     */
    public List<CategoryModel> data = new ArrayList<>();
    public List<CategoryModel> cityData = new ArrayList<>();

    /**
     * Replaces the child list with the children of parentId. If the response is not ok or the
     * request fails, the previous children stay shown and a failure is only logged. When two
     * parents are tapped quickly, whichever reply arrives last decides what is shown.
     */
    private void getCity(int parentId){
        RepositoryProvider.provideDemoRepository().getCategoryItem(RequestHeaders.getNotHeaders(),parentId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<CategoryModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<CategoryModel>> cityModelBaseResponse) {
                        if(cityModelBaseResponse.isOk()){
                            RecordsModel<CategoryModel> rData = cityModelBaseResponse.getData();
                            List<CategoryModel> records = rData.getRecords();
                            if(cityData.size()>0){
                                cityData.clear();
                            }
                            cityData.addAll(records);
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
     * Appends the parent categories without clearing, so it depends on initAdapter having emptied
     * data first. A response that is not ok, or an error, leaves the list as it was, with nothing
     * logged or shown.
     */
    private void getData() {
        RepositoryProvider.provideDemoRepository()
                .getCategory(RequestHeaders.getNotHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<CategoryModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<CategoryModel>> listBaseResponse) throws Exception {
                        if(listBaseResponse.isOk()){
                           RecordsModel<CategoryModel> rData = listBaseResponse.getData();
                           List<CategoryModel> records = rData.getRecords();
                           data.addAll(records);
                           adapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * Clears data first so the appending getData cannot duplicate entries if this runs again on
     * the same instance; the parent tap handler is registered before the request starts.
     */
    private void initAdapter(){
        if(data.size()>0){
            data.clear();
        }
        adapter = new CategoryAdapter(data);
        list_province.setLayoutManager(new LinearLayoutManager(mContext));
        list_province.setAdapter(adapter);
        adapter.setOnCall(new CategoryAdapter.OnCall() {
            @Override
            public void onCall(CategoryModel item) {

                getCity(item.getId());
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
     * Must run before any parent is tapped, because getCity's reply notifies cityAdapter; onCreate
     * calls it right after initAdapter, and taps can only arrive after creation.
     */
    private void initCityAdapter(){
        if(cityData.size()>0){
            cityData.clear();
        }
        cityAdapter = new CategoryItemAdapter(cityData);
        list_city.setLayoutManager(new LinearLayoutManager(mContext));
        list_city.setAdapter(cityAdapter);
        cityAdapter.setOnCall(new CategoryItemAdapter.OnCall() {
            @Override
            public void onCall(CategoryModel item) {
                // A child tap with no listener is ignored, and with a listener the dialog is still
                // not dismissed here.
                if(onCall!=null){
                    onCall.onCall(item);
                }
            }
        });
    }

    public CategoryDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }


    /**
     * Uses the same window setup as the other bottom dialogs: bottom gravity, the bottom
     * animation, no decor padding and full width.
     */
    public CategoryDialog(Context context, int themeResId) {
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
        setContentView(R.layout.dialog_category);
        // initView must come first, since both init methods use the lists and initAdapter also
        // uses tv_call.
        initView();
        initAdapter();
        initCityAdapter();
    }

    public interface OnCall {
        void onCall(CategoryModel item);
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public void setContent(String content){
        this.content = content;
    }

}
