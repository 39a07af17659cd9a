/*
 * Shows a bottom sheet listing the pay accounts returned by the server and forwards the user's
 * choices to the caller. onCreate finds the list, and initAdapter then binds the adapter to data
 * and starts getData. On success, getData appends the accounts and refreshes the adapter. Adapter
 * edit and select events, and the tv_edit button, all go to the OnCall set through setOnCall. None
 * of these closes the sheet.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.api.RepositoryProvider;
import app.api.RequestHeaders;
import app.api.RxTransformers;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.PayAccountModel;
import com.jalsatra.rallatia.expand.dialog.adapter.WithdrawManagerAdapter;

import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class WithdrawManagerDialog extends BottomSheetDialog {
    public RecyclerView list;
    public WithdrawManagerAdapter adapter;
    /**
     * Filled by getData. The adapter is refreshed after each fill.
     */
    public List<PayAccountModel> data = new ArrayList<>();
    public Context mContext;
    /**
     * While this is null, edit and select taps have no effect.
     */
    public OnCall onCall;

    public WithdrawManagerDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }
    /**
     * list must already be assigned. The adapter is created before getData starts, so the response
     * handler can refresh it.
     */
    private void initAdapter(){

        adapter = new WithdrawManagerAdapter(data);
         LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // Relays the adapter's per-row events unchanged. Nothing happens when onCall is null.
        adapter.setOnCall(new WithdrawManagerAdapter.OnCall() {
            @Override
            public void onEdit(PayAccountModel item) {
                if(onCall!=null){
                    onCall.onEdit(item);
                }
            }

            @Override
            public void onSelect(PayAccountModel item) {
                if(onCall!=null){
                    onCall.onSelect(item);
                }
            }
        });
        getData();
    }
    @SuppressLint("CheckResult")
    public void getData(){

        // Loads the accounts with the current request headers, passing through the project's
        // scheduler and exception transformers before reaching the two handlers below.
        RepositoryProvider.provideDemoRepository().getPayAccounts(RequestHeaders.getHeaders()).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<PayAccountModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<PayAccountModel>> pageModelBaseResponse) throws Exception {
                        if (pageModelBaseResponse.isOk()) {
                            List<PayAccountModel> response = pageModelBaseResponse.getData();
                            // Appends without clearing, so each further call adds the returned
                            // accounts again.
                            data.addAll(response);
                            adapter.notifyDataSetChanged();
                        }else {
                            // A response that is not ok shows the server message and leaves the
                            // list unchanged.
                            ToastUtils.showLong(pageModelBaseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors produce a toast. Any other failure is
                        // dropped without notice.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_withdraw_manager);
        list = (RecyclerView)findViewById(R.id.list);
        initAdapter();
        findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCall!=null){
                    // Sends null instead of an item, so an OnCall implementation must accept a
                    // null argument.
                    onCall.onEdit(null);
                }
            }
        });
    }
    public interface OnCall{
        void onEdit(PayAccountModel item);

        void onSelect(PayAccountModel item);
    }

    public void setOnCall(OnCall onCall){
        this.onCall = onCall;
    }


    /**
     * Stores mContext for the layout manager and makes the window full width and anchored to the
     * bottom.
     */
    public WithdrawManagerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        //设置窗口位置
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕分辨率
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获得窗口属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0f;
        // Asks for the soft keyboard to be shown when the window gains focus.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        //将属性设置给窗口
        getWindow().setAttributes(lp);

    }

}
