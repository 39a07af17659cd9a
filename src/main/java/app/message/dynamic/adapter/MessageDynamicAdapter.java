/*
 * Fills one row per identity request and turns taps on its buttons, cover and asker into calls on
 * the IdentityActionListener, which gets the row's model. convert runs each time a row is bound,
 * so the text, visibility and click listeners are all set again for the model being shown. Taps
 * before setOnCall is called do nothing.
 */
package app.message.dynamic.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import app.util.DateUtils;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.DynamicAskModel;

import java.util.List;

/**
 * Rows of the requests to reveal who posted my anonymous moments: the asker, the moment's cover,
 * and allow/refuse while the request waits (auditStatus 0; 1 refused, 2 approved). It uses the row
 * layout of the photo-view requests, which has the same parts.
 */
public class MessageDynamicAdapter extends BaseQuickAdapter<DynamicAskModel, BaseViewHolder> {

    /**
     * Receives row actions; stays null until setOnCall, and every click checks it.
     */
    private IdentityActionListener listener;

    public MessageDynamicAdapter(List<DynamicAskModel> data) {
        super(R.layout.layout_message_ask_item, data);
    }

    public void setOnCall(IdentityActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DynamicAskModel model) {
        holder.setText(R.id.tv_name, model.getFromName());
        holder.setText(R.id.tv_date, DateUtils.convertBaseToDateString(model.getCreateTime()));
        // setVisible hides with INVISIBLE, so the badge keeps its space; it shows only for auth
        // level 2.
        holder.setVisible(R.id.img_auth, model.getFromAuthLevel() == 2);
        // Only a waiting request (any status other than 1 or 2) shows the allow/refuse bar;
        // refused and approved rows get an HTML-coloured suffix and the bar is gone.
        switch (model.getAuditStatus()) {
            case 1:
                holder.setText(R.id.tv_content, Html.fromHtml("申请查看你的马甲身份<font color='#FA5151'>已拒绝</font>"));
                holder.setGone(R.id.ll_ask_manager, false);
                break;
            case 2:
                holder.setText(R.id.tv_content, Html.fromHtml("申请查看你的马甲身份<font color='#1677FF'>已同意</font>"));
                holder.setGone(R.id.ll_ask_manager, false);
                break;
            default:
                holder.setText(R.id.tv_content, "申请查看你的马甲身份");
                holder.setGone(R.id.ll_ask_manager, true);
                break;
        }
        // The cover box shows only when the moment has an image, and only then is the image
        // loaded, with corner radius 12.
        holder.setGone(R.id.fl_ask_photos, !TextUtils.isEmpty(model.getMomentsImage()));
        if (!TextUtils.isEmpty(model.getMomentsImage())) {
            ImageLoader.showRoundedStillImage(holder.getView(R.id.img_ask_photos), model.getMomentsImage(), 12);
        }
        ImageLoader.showCircleImage(holder.getView(R.id.tv_avator), model.getFromPortrait());

        // Listeners are set on every bind because views are reused; each captures this row's
        // model, so a tap reports the request now shown.
        holder.getView(R.id.btn_allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAllow(model);
                }
            }
        });
        holder.getView(R.id.btn_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefuse(model);
                }
            }
        });
        holder.getView(R.id.img_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDel(model);
                }
            }
        });
        holder.getView(R.id.fl_ask_photos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onToDynamic(model);
                }
            }
        });
        // The avatar and the tv_ta_page view share one listener, so both open the asker's page.
        View.OnClickListener toUser = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTa(model);
                }
            }
        };
        holder.getView(R.id.tv_avator).setOnClickListener(toUser);
        holder.getView(R.id.tv_ta_page).setOnClickListener(toUser);
    }

    /** Row actions; each gets the request the row shows. */
    public interface IdentityActionListener {
        void onAllow(DynamicAskModel item);

        void onRefuse(DynamicAskModel item);

        void onDel(DynamicAskModel item);

        void onToDynamic(DynamicAskModel item);

        void onTa(DynamicAskModel item);
    }
}
