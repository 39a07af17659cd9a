/*
 * Binds each AskMessageModel to a row of layout_message_ask_item and passes taps on the row to a
 * single AskActionListener set through setOnCall. What the row says, and which sections show,
 * depend on the audit status and on whether the stored user id equals the applicant id. One model
 * can therefore read either as a request someone sent to the user or as the answer to the user's
 * own request. Each tap handler reads the listener field when it fires, so a null listener makes
 * the tap do nothing.
 */
package ui.message.ask.adapter;

import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.entity.AskMessageModel;
import app.util.DateUtils;
import app.util.ImageLoader;

import me.goldze.mvvmhabit.utils.SPUtils;

import java.util.List;

/**
 * @Description: 请求查看我的照片列表
 */
public class AskMessageAdapter extends BaseQuickAdapter<AskMessageModel, BaseViewHolder> {
    /**
     * Read at tap time rather than bind time, so a listener set after rows are bound still
     * receives their taps.
     */
    public AskActionListener listener;
    public int userId = 0 ;

    public AskMessageAdapter(List<AskMessageModel> data) {
        super(R.layout.layout_message_ask_item, data);
        // Read once here, so a change to the stored "UserID" after construction is not seen by
        // this adapter.
        userId = SPUtils.getInstance().getInt("UserID");

    }

    /**
     * Keeps only one listener; a later call replaces the earlier one.
     */
    public void setOnCall(AskActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, AskMessageModel model) {
        holder.setText(R.id.tv_name, model.getFromName());
        holder.setText(R.id.tv_date, DateUtils.convertBaseToDateString(model.getCreateTime()));
        // setVisible keeps the badge's space in the layout, while setGone below removes a view
        // from layout when passed false.
        if (model.getReadStatus() == 1) {
            holder.setVisible(R.id.img_auth, true);
        } else {
            holder.setVisible(R.id.img_auth, false);
        }

        switch (model.getAuditStatus()) {
            case 1://已拒绝
                // A different applicant means someone else asked to view this user's page, so the
                // photo section shows; when the user is the applicant, the row reports the
                // decision on their own request and the photo section is hidden.
                if (userId != (model.getApplyMemberId())) {
                    // Html.fromHtml renders the font tag, so only the status word is coloured.
                    holder.setText(R.id.tv_content, Html.fromHtml("请求查看你的详情页<font color='#FA5151'>已拒绝</font>"));
                    holder.setGone(R.id.fl_ask_photos, true);
                }else {
                    holder.setText(R.id.tv_content,"拒绝了你的查看申请");
                    holder.setGone(R.id.fl_ask_photos, false);
                }
                // Once a request is decided, the manager section is hidden; only the pending case
                // shows it.
                holder.setGone(R.id.ll_ask_manager, false);
                break;
            case 2://已通过
                if (userId != (model.getApplyMemberId())) {
                    holder.setText(R.id.tv_content, Html.fromHtml("请求查看你的详情页<font color='#1677FF'>已通过</font>"));
                    holder.setGone(R.id.fl_ask_photos, true);
                }else {
                    holder.setText(R.id.tv_content, "已通过你的查看申请，有效期15天");
                    holder.setGone(R.id.fl_ask_photos, false);
                }

                holder.setGone(R.id.ll_ask_manager, false);
                break;
            // Pending shows fl_ask_photos, as the other requests to view your page do.
            case 0://待处理
                holder.setText(R.id.tv_content, "请求查看你的详情页");
                holder.setGone(R.id.fl_ask_photos, true);
                holder.setGone(R.id.ll_ask_manager, true);
                break;
        }

        // An image status of 1 selects the "over" variant of the img_del icon; any other value
        // selects the normal one.
        if (model.getImgStatus() == 1) {
            holder.setImageResource(R.id.img_del, R.drawable.ic_photo_manager_del_over);
        } else {
            holder.setImageResource(R.id.img_del, R.drawable.ic_photo_manager_del);
        }
        // Runs after the icon is chosen, so skipForeground hides img_del whatever the image
        // status.
        if (App.getInstance().skipForeground) {
            holder.setGone(R.id.img_del, false);
        }
        ImageLoader.showCircleImage(holder.getView(R.id.tv_avator), model.getFromPortrait());
        // The blurred applicant image is drawn with rounded corners of radius 12.
        ImageLoader.showRoundedStillImage(holder.getView(R.id.img_ask_photos), model.getApplyBlurImg(),12);
        // New listeners are set on every bind and replace those of the recycled row, so a tap
        // always reports the model currently shown in that row.
        holder.getView(R.id.fl_ask_photos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPhotos(model);
                }
            }
        });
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

        holder.getView(R.id.tv_avator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Unlike the other callbacks, this one also passes the tapped avatar view.
                    listener.onAvatar(model, holder.getView(R.id.tv_avator));
                }
            }
        });

        holder.getView(R.id.tv_ta_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTa(model);
                }
            }
        });
    }

    /**
     * Has one callback for each tappable area of the row; onAllow and onRefuse come from the two
     * manager buttons.
     */
    public interface AskActionListener {
        void onPhotos(AskMessageModel item);

        void onAllow(AskMessageModel item);

        void onRefuse(AskMessageModel item);

        void onAvatar(AskMessageModel model, View view);

        void onTa(AskMessageModel item);
    }

}
