/*
 * Shows one post in detail: an image banner, a collapsing header, like and follow state, and a
 * comment list with replies, all driven by DynamicInfoViewModel. initParam reads the post id and
 * an optional reply target from the launching intent. initData hands them to the view model,
 * starts getInfo and wires the header and the list. initViewObservable then reacts to the view
 * model's uiEvents, which bring media, comments, replies, share data and state changes back to the
 * screen. commentList is shared by the adapter and several observers, which change it in place.
 * Comment, reply, delete, report and share actions open dialogs whose callbacks call back into the
 * view model.
 */
package com.jalsatra.rallatia.ui.dynamic.info;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.common.widget.CommentMorePopup;
import com.common.widget.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import app.databinding.FragmentDynamicInfoBinding;
import app.dynamic.comment.adapter.DynamicCommentAdapter;
import app.main.Constants;
import app.report.photos.PhotosReportFragment;
import app.util.AppUtils;
import app.util.BlurUtils;
import app.util.KeyboardUtils;
import app.util.UserStatus;
import app.util.share.WxShare;
import com.jalsatra.rallatia.entity.DynamicCommentBean;
import com.jalsatra.rallatia.entity.DynamicShareBean;
import com.jalsatra.rallatia.entity.MmsCommentReplyListBean;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.CommonAndCancelEventDialog;
import com.jalsatra.rallatia.expand.dialog.CommonDialog;
import com.jalsatra.rallatia.expand.dialog.DynamicCommentDialog;
import com.jalsatra.rallatia.expand.dialog.DynamicCommentSelectDialog;
import com.jalsatra.rallatia.expand.dialog.ShareDynamicDialog;
import com.jalsatra.rallatia.expand.dialog.ShareDynamicImageDialog;
import com.jalsatra.rallatia.utils.wx.ShareForScene;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import com.jaeger.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicInfoActivity extends BaseActivity<FragmentDynamicInfoBinding, DynamicInfoViewModel> {
    /**
     * The post id and the reply target that initData copies into the view model as dynamicId,
     * targetId and targetType. -1 means no reply target; a missing post id ends up as 0.
     */
    public int dynamicId, replyId, replyType;
    /**
     * Draft text of a comment not yet sent. Each new comment dialog opens with it, typing mirrors
     * it into tvCommentContent, and it is cleared once a new comment or reply comes back.
     */
    public String commentText = "";
    public DynamicCommentAdapter commentAdapter;
    /**
     * The list the adapter renders. Observers add to it, clear it and then notify the adapter, so
     * it must stay the same list object the adapter was built with.
     */
    public List<DynamicCommentBean> commentList = new ArrayList<>();
    /**
     * Cover image that Glide loads after media arrives. It stays null until the load finishes, and
     * the header scroll listener skips the blur while it is null.
     */
    public Bitmap coverBitmap;

    /**
     * With no intent, all three ids keep the int default 0.
     */
    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            // A view-action launch reads no extras: the id comes from the link's DATA_ID, as
            // StartActivity reads it, and no reply is targeted.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                Uri uri = getIntent().getData();
                try {
                    dynamicId = Integer.parseInt(uri == null ? null : uri.getQueryParameter(Constants.DATA_ID));
                } catch (NumberFormatException e) {
                    // a link without a numeric id leaves dynamicId at 0
                }
                replyId = -1;
                replyType = -1;
                return;
            }
            // A launch with extras gives 0 for a missing post id, and -1 for a missing reply id or
            // type, the same "no target" value the view-action path sets.
            dynamicId = getIntent().getIntExtra(Constants.DATA_ID, 0);
            replyId = getIntent().getIntExtra("replyId", -1);
            replyType = getIntent().getIntExtra("replyType", -1);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // These are set before getInfo so the view model already holds the post id and the reply
        // target when that request is made.
        viewModel.dynamicId.set(dynamicId);
        viewModel.targetId.set(replyId);
        viewModel.targetType.set(replyType);
        // A view model kept across a configuration change still lists the comments shown before,
        // which this new screen does not show yet.
        viewModel.commentIdList.clear();
        viewModel.getInfo();
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setTransparentForWindow(this);
        setEvent();
        initAdapter();
    }

    /**
     * Binds commentList to a vertical list. A tap on a top-level comment opens its action dialog,
     * and a tap on a reply opens the reply's action dialog.
     */
    private void initAdapter() {
        commentAdapter = new DynamicCommentAdapter(commentList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(commentAdapter);
        // With nested scrolling off, scroll gestures on the list are not passed to parent views as
        // nested scrolls.
        binding.recyclerView.setNestedScrollingEnabled(false);
        commentAdapter.setOnCall(new DynamicCommentAdapter.OnCommentActionListener() {
            @Override
            public void onDynamicCall(DynamicCommentBean comment) {
                showDynamicComment(comment);
            }

            @Override
            public void onDynamicSonCall(MmsCommentReplyListBean dynamicReply) {
                showDynamicSonComment(dynamicReply);
            }
        });
    }

    /**
     * Wires the collapsing header and the buttons. The input area, share and sort buttons do
     * nothing until viewModel.dynamicInfo has been loaded.
     */
    private void setEvent() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                //获取展开的高度
                int expandHeight = appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset);

                //折叠控件的高度
                int maxHeight = binding.toolbar.getHeight();

                // This branch runs once the remaining expanded height is at most one toolbar
                // height. percent runs from 0 at the toolbar height to 1 when fully collapsed.
                // Example: toolbar 150 px and expandHeight 75 give percent 0.5, AlphaY 255 - 127 =
                // 128, and side padding of 15 dp plus 10 dp. If the toolbar has not been measured,
                // its height is 0. The branch is then taken only at expandHeight 0, and the float
                // 0/0 is NaN, which casts to 0. That leaves alpha 255 and 15 dp padding.
                if (maxHeight >= expandHeight) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.llMangerUser.getLayoutParams();

                    //应该根据折叠过程中的百分比改变大小
                    float percent = 1.0f - (expandHeight * 1.0f / (maxHeight * 1.0f));

                    float percentZ = percent * 100f / 100f;

                    // Alpha for the bar's white background: fully opaque at the start of this
                    // band, fully transparent when collapsed.
                    int AlphaY = 255 - (int) (percentZ * 255);

                    //左右距离
                    int dp2px = DensityUtils.dip2px(DynamicInfoActivity.this, 15f) + DensityUtils.dip2px(DynamicInfoActivity.this, (int) (20 * percentZ));
                    binding.llMangerUser.setPadding(dp2px, 0, dp2px, 0);
                    binding.llMangerUser.setLayoutParams(layoutParams);

                    //动态标题栏透明度
                    binding.llMangerUser.setBackground(null);
                    // The title text stays white throughout this band.
                    binding.textView6.setTextColor(Color.WHITE);

                    //动态标题栏透明度
                    binding.llMangerUser.setBackgroundColor(Color.argb(AlphaY, 255, 255, 255));

                } else {
                    // While more than one toolbar height is still expanded, the bar is opaque
                    // white with dark title text. Its margins are set to 0 and its side padding to
                    // 15 dp.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.llMangerUser.getLayoutParams();
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;

                    int dp2px = DensityUtils.dip2px(DynamicInfoActivity.this, 15f);
                    binding.llMangerUser.setPadding(dp2px, 0, dp2px, 0);
                    //动态标题栏透明度
                    binding.llMangerUser.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    binding.textView6.setTextColor(Color.parseColor("#ff333333"));
                }


                // per is the expanded fraction of the whole range: 1 when fully expanded, 0 when
                // collapsed. Example: a range of 600 with 300 px expanded gives per 0.5, alpha 255
                // - 127 = 128, and the image stays visible.
                float max = appBarLayout.getTotalScrollRange() * 1.0f;
                float val = expandHeight * 1.0f;
                float per = val / max;
                if (coverBitmap != null) {
                    // The blur is recomputed from coverBitmap on every offset change. The blurred
                    // image fades in as the header collapses and is hidden while 90% or more of
                    // the range is still expanded.
                    BlurUtils.makeBlur(coverBitmap, DynamicInfoActivity.this, binding.avatarImage);
                    binding.avatarImage.setAlpha(255 - (int) (per * 255));
                    if (per < 0.9) {
                        binding.avatarImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.avatarImage.setVisibility(View.GONE);
                    }
                }

            }
        });
        //打开评论
        binding.tvCommentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a top-level comment dialog: not a reply, no hint, zero ids. It starts in
                // anonymous mode only when getDynamicNm is true.
                if (viewModel.dynamicInfo.get() != null) {
                    if (getDynamicNm()) {
                        showComment(true, viewModel.dynamicInfo.get().getAllowAnonymousComment(), false, "", 0, 0, 0);
                    } else {
                        showComment(false, viewModel.dynamicInfo.get().getAllowAnonymousComment(), false, "", 0, 0, 0);
                    }
                }
            }
        });
        // The bottom input bar opens the same top-level comment dialog as tapping the comment
        // preview.
        binding.llBottomInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.dynamicInfo.get() != null) {
                    if (getDynamicNm()) {
                        showComment(true, viewModel.dynamicInfo.get().getAllowAnonymousComment(), false, "", 0, 0, 0);
                    } else {
                        showComment(false, viewModel.dynamicInfo.get().getAllowAnonymousComment(), false, "", 0, 0, 0);
                    }
                }
            }
        });
        //返回
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //分享
        binding.ivRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only requests share data here. The share dialog is opened by the shareData
                // observer once the data arrives.
                if (viewModel.dynamicInfo.get() != null) {
                    viewModel.getShareInfo();
                }
            }
        });
        //排序
        binding.btnScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the sort popup only after the post has loaded.
                if (viewModel.dynamicInfo.get() != null) {
                    showMore();
                }
            }
        });
    }


    /**
     * True only when the post is anonymous (useAnonymous is not 0) and the current user posted it.
     * It decides whether comment dialogs start in anonymous mode. It reads dynamicInfo without a
     * null check; the click handlers in setEvent check dynamicInfo before calling it.
     */
    private boolean getDynamicNm() {
        //动态是否匿名
        if (viewModel.dynamicInfo.get().getUseAnonymous() == 0) {
            return false;
        } else {
            //匿名动态是否为自己发布

            if (viewModel.dynamicInfo.get().getMemberId() == UserStatus.getUserId()) {
                //自己的匿名动态
                return true;
            } else {
                //别人的匿名动态
                return false;
            }
        }
    }

    /**
     * Clears commentIdList so the next batch replaces the shown rows, then requests comments
     * again. The sort options use this after changing sortType.
     */
    private void getReComment() {
        viewModel.commentIdList.clear();
        viewModel.getComment();
    }

    /**
     * Asks the user to confirm sending an identity request to the author of an anonymous post. The
     * anonymousDenied observer shows it, and only confirming calls askNm. Cancelling does nothing.
     */
    private void shareAsk() {
        CommonAndCancelEventDialog commonDialog = new CommonAndCancelEventDialog(this);
        commonDialog.show();
        commonDialog.setTitle("");
        commonDialog.setContent("想要知道该马甲用户是谁，需要发送身份申请，对方通过后方可深入了解。");
        commonDialog.setBottomText("身份申请");
        commonDialog.setBottomCancelText("取消");
        commonDialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onSubmit() {
                viewModel.askNm();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Asks for confirmation before deleting the post. It is reached from share dialog option 5,
     * and only confirming calls dynamicDel.
     */
    private void shareDel() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.show();
        commonDialog.setTitle("");
        commonDialog.setContent("确定要删除这条动态吗？");
        commonDialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                viewModel.dynamicDel();
            }
        });

    }

    /**
     * Popup anchored to the sort button. Each option changes the button's icon and label and
     * stores sortType (1 for hot, 2 for time). It then closes the popup and reloads from the first
     * batch. sortType is set before getReComment, so it already holds the new order when
     * getComment runs.
     */
    private void showMore() {
        new CommentMorePopup(this, R.layout.layout_mesagee_dynamic_comment_more,
                DensityUtils.dip2px(this, 120f),
                DensityUtils.dip2px(this, 100f),
                binding.btnScreen, Gravity.BOTTOM, -80, 0,
                new CommentMorePopup.PopupListener() {
                    @Override
                    public void setUplistener(CommentMorePopup.PopupHolder holder) {
                        holder.getView(R.id.tv_hot).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.btnScreen.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dynamic_info_screen_hot_tips, 0, 0, 0);
                                binding.btnScreen.setText("按热度");
                                viewModel.sortType.set(1);
                                holder.dismiss();
                                getReComment();
                            }
                        });
                        holder.getView(R.id.tv_time).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.btnScreen.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dynamic_info_screen_item_tips, 0, 0, 0);
                                binding.btnScreen.setText("按时间");
                                viewModel.sortType.set(2);
                                holder.dismiss();
                                getReComment();
                            }
                        });
                    }
                });
    }

    /**
     * Maps each view-model event to changes on the screen. The comment observers use
     * commentAdapter, which initAdapter creates during initData.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each media emission refreshes the adapter's author id and anonymity flag and rebuilds
        // the banner from the media source URLs. It then starts loading the cover image. An empty
        // list leaves the banner as it was, but the cover is still loaded.
        viewModel.uiEvents.mediaList.observe(this, new Observer<List<MyPhotoModel>>() {
            @Override
            public void onChanged(List<MyPhotoModel> list) {
                if (commentAdapter != null) {
                    commentAdapter.setDynamicUserID(viewModel.dynamicInfo.get().getMemberId());
                    commentAdapter.setIsDynamicNm(viewModel.dynamicInfo.get().getUseAnonymous());
                }

                if (list.size() > 0) {
                    List<String> list1 = new ArrayList<>();
                    if (list1.size() == 0) {
                        if (list.size() > 0) {
                            for (MyPhotoModel model : list) {
                                list1.add(model.getSourceUrl());
                            }
                        }
                        // The banner does not auto-play and shows the URLs in list order. Each URL
                        // is drawn by PhotoImageLoader.
                        binding.banner.setImages(list1)
                                .setOffscreenPageLimit(20)
                                .isAutoPlay(false)
                                .setImageLoader(new PhotoImageLoader())
                                .start();

                        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                Log.e("tt", "setOnPageChangeListener = " + position);

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }

                }

                // Glide loads the cover as a bitmap asynchronously. coverBitmap is set only in
                // this callback, so the header blur starts only after the load completes.
                Glide.with(DynamicInfoActivity.this).asBitmap().load(viewModel.dynamicInfo.get().getCoverImageUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        coverBitmap = resource;
                    }
                });
            }
        });

        //添加评论
        viewModel.uiEvents.newComment.observe(this, new Observer<DynamicCommentBean>() {
            @Override
            public void onChanged(DynamicCommentBean comment) {
                // A newly posted comment goes to the top of the list, and the draft is cleared in
                // both the preview and commentText.
                commentList.add(0, comment);
                commentAdapter.notifyDataSetChanged();
                binding.tvCommentContent.setText("");
                commentText = "";

                //总评论数-评论集合数大于0，显示更多加载评论布局
                int commentMore = viewModel.commentTotal.get() - commentList.size();
                if (commentMore > 0) {
                    //加载更多布局
                    View moreView = View.inflate(DynamicInfoActivity.this, R.layout.layout_dynamic_load_more_item, null);
                    TextView moreTv = moreView.findViewById(R.id.tv_more_data);
                    moreTv.setText(String.format("展开%d条回复", commentMore));
                    moreTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.getComment();
                        }
                    });
                    // Any existing footer is removed first, so the list never carries two
                    // load-more footers.
                    if (commentAdapter.getFooterLayoutCount() > 0) {
                        commentAdapter.removeAllFooterView();
                    }
                    commentAdapter.addFooterView(moreView);
                }
            }
        });
        //关注
        viewModel.uiEvents.followState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer followStatus) {
                // Status 1 and 2 both show the selected follow icon; any other value shows the
                // unselected one.
                if (followStatus == 2) {
                    binding.imageView2.setImageResource(R.drawable.ic_dynamic_attention_sel);
                } else if (followStatus == 1) {
                    binding.imageView2.setImageResource(R.drawable.ic_dynamic_attention_sel);
                } else {
                    binding.imageView2.setImageResource(R.drawable.ic_dynamic_attention_bg);
                }
            }
        });

        //点赞
        viewModel.uiEvents.markLikeState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer likeStatus) {
                // Only status 1 shows the liked icon.
                if (likeStatus == 1) {
                    binding.imageView1.setImageResource(R.drawable.ic_dynamic_like_sel);
                } else {
                    binding.imageView1.setImageResource(R.drawable.ic_dynamic_like_bg);
                }
            }
        });

        //分享
        viewModel.uiEvents.shareData.observe(this, new Observer<DynamicShareBean>() {
            @Override
            public void onChanged(DynamicShareBean shareBean) {
                // A null share payload opens no dialog.
                if (shareBean != null) {
                    showShare(shareBean);
                }
            }
        });

        viewModel.uiEvents.avatarResource.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer resId) {
                // The view model supplies a drawable resource id, not a URL, for the avatar.
                binding.niceAvatarImage.setImageResource(resId);
            }
        });

        //申请马甲是否给对方发送邀请
        viewModel.uiEvents.anonymousDenied.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ask) {
                // Only true opens the identity request dialog; false does nothing.
                if (ask) {
                    shareAsk();
                }
            }
        });

        //加载评论
        viewModel.uiEvents.commentList.observe(this, new Observer<List<DynamicCommentBean>>() {
            @Override
            public void onChanged(List<DynamicCommentBean> comments) {
                // A batch that arrives while commentIdList is empty starts a fresh list, so rows
                // already shown are dropped first. This is how a sort change or a deletion reset
                // replaces the list instead of appending to it.
                if (commentList.size() > 0 && viewModel.commentIdList.size() == 0) {
                    commentList.clear();
                    commentAdapter.notifyDataSetChanged();
                }
                if (comments.size() > 0) {
                    commentList.addAll(comments);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    // An empty batch shows the empty view only when no rows are shown at all. Rows
                    // already loaded are kept.
                    if (commentList.size() == 0) {
                        final View emptyView = View.inflate(DynamicInfoActivity.this, R.layout.layout_no_empty_dynamic_info_comment, null);
                        commentAdapter.setEmptyView(emptyView);
                    }
                }

                // An empty batch means there is nothing more to load, so the load-more footer is
                // removed and the footer count is not recomputed.
                if (comments.size() == 0) {
                    if (commentAdapter.getFooterLayoutCount() > 0) { //判断之前是否已经添加FootView
                        commentAdapter.removeAllFooterView();
                    }
                    return;
                }

                //总评论数-评论集合数大于0，显示更多加载评论布局
                int commentMore = viewModel.commentTotal.get() - commentList.size();
                if (commentMore > 0) {
                    //加载更多布局
                    View moreView = View.inflate(DynamicInfoActivity.this, R.layout.layout_dynamic_load_more_item, null);
                    TextView moreTv = moreView.findViewById(R.id.tv_more_data);
                    moreTv.setText(String.format("展开%d条回复", commentMore));
                    Log.e("tt", String.format("展开%d条回复", commentMore));

                    moreTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.getComment();
                        }
                    });

                    if (commentAdapter.getFooterLayoutCount() > 0) {
                        commentAdapter.removeAllFooterView();
                    }
                    commentAdapter.addFooterView(moreView);
                } else {
                    // Once every comment is shown, the footer goes away.
                    if (commentAdapter.getFooterLayoutCount() > 0) {
                        commentAdapter.removeAllFooterView();
                    }
                }
            }
        });

        //回复
        viewModel.uiEvents.newReply.observe(this, new Observer<MmsCommentReplyListBean>() {
            @Override
            public void onChanged(MmsCommentReplyListBean comment) {
                // A null reply is ignored. Otherwise the draft is cleared, and the adapter decides
                // where the reply goes among the shown comments.
                if (comment != null) {
                    if (commentAdapter != null) {
                        binding.tvCommentContent.setText("");
                        commentText = "";
                        commentAdapter.addReplyComment(comment);
                    }
                }
            }
        });

        //刷新评论
        viewModel.uiEvents.commentDeleted.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean reset) {
                // A reset clears the shown rows and reloads from the start, as sorting does.
                if (reset) {
                    viewModel.commentIdList.clear();
                    if (commentList.size() > 0) {
                        commentList.clear();
                        commentAdapter.notifyDataSetChanged();
                    }
                    viewModel.getComment();
                }
            }
        });
    }

    //添加评论
    public void showComment(boolean isNm, int isAllow, boolean isSon, String hit, int parentId, int commentId, int state) {
        // The dialog opens with the saved draft, so text typed before an earlier dismissal comes
        // back.
        DynamicCommentDialog dialog = new DynamicCommentDialog(this, commentText);
        dialog.show();
        KeyboardUtils.showSoftInput(this, dialog.getEtComment());

        if (isSon) {
            dialog.setEditHint(hit);
        }
        dialog.setNmEditHint(isNm);
        if (isAllow == 0) {
            dialog.setNmEditNoComment(true);
        }

        dialog.setOnCall(new DynamicCommentDialog.OnCall() {
            @Override
            public void onClick(String comment, Boolean isNm) {
                dialog.dismiss();
                if (isSon) {
                    viewModel.replyRelease(parentId, commentId, state, comment, isNm);
                } else {
                    viewModel.commentDynamic(comment, isNm);
                }
            }

            @Override
            public void onContentChange(String s) {
                // Mirroring each edit keeps the preview and commentText in step, so closing
                // without sending keeps the draft.
                binding.tvCommentContent.setText(s);
                commentText = s;
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // If the soft keyboard is still up when the dialog closes, the dialog's own
                // KeyBoardCancel is called.
                if (KeyboardUtils.isSoftShowing(DynamicInfoActivity.this)) {
                    dialog.KeyBoardCancel();
                }
            }
        });

    }

    //评论点击事件
    public void showDynamicComment(final DynamicCommentBean comment) {
        // Action dialog for a top-level comment. Type 0 replies. Any other type deletes the
        // comment when the current user wrote it, and otherwise opens the report screen.
        DynamicCommentSelectDialog dialog = new DynamicCommentSelectDialog(this);
        dialog.show();
        if (comment.getMemberId() == UserStatus.getUserId()) {
            //自己评论
            dialog.setMore("删除");
        } else {
            //别人的评论
            dialog.setMore("举报");
        }
        dialog.setOnCall(new DynamicCommentSelectDialog.OnCall() {
            @Override
            public void onSelect(int type) {
                if (type == 0) {
                    String name = "";
                    // Anonymous commenters are addressed as "马甲用户" in the reply hint instead of by
                    // name.
                    if (comment.getUseAnonymous() == 1){
                        name = String.format("回复 %s", "马甲用户");
                    }else {
                        name = String.format("回复 %s", comment.getMemberName());
                    }
                    //回复
                    if (getDynamicNm()) {
                        // The comment's id becomes parentId, with commentId 0 and state 1.
                        showComment(true, viewModel.dynamicInfo.get().getAllowAnonymousComment(), true, name, comment.getId(), 0, 1);
                    } else {
                        showComment(false, viewModel.dynamicInfo.get().getAllowAnonymousComment(), true, name, comment.getId(), 0, 1);
                    }
                } else {
                    if (comment.getMemberId() == UserStatus.getUserId()) {
                        //自己评论
                        viewModel.delDynamicComment(comment.getId());
                    } else {
                        //跳转举报界面
                        DynamicInfoActivity.this.startContainerActivity(PhotosReportFragment.class.getCanonicalName());
                    }
                }
            }
        });
    }

    //子评论点击事件
    public void showDynamicSonComment(final MmsCommentReplyListBean dynamicReply) {
        // Same flow as showDynamicComment, but for a reply. Ownership is checked by fromUid, and a
        // reply to it targets the parent comment id and this reply's own id with state 2.
        DynamicCommentSelectDialog dialog = new DynamicCommentSelectDialog(this);
        dialog.show();
        if (dynamicReply.getFromUid() == UserStatus.getUserId()) {
            //自己评论
            dialog.setMore("删除");
        } else {
            //别人的评论
            dialog.setMore("举报");
        }
        dialog.setOnCall(new DynamicCommentSelectDialog.OnCall() {
            @Override
            public void onSelect(int type) {
                if (type == 0) {
                    String name = "";
                    if (dynamicReply.getFromUseAnonymous() == 1){
                        name = String.format("回复 %s", "马甲用户");
                    }else {
                        name = String.format("回复 %s", dynamicReply.getFromName());
                    }
                    if (getDynamicNm()) {
                        showComment(true,
                                viewModel.dynamicInfo.get().getAllowAnonymousComment(), true, name, dynamicReply.getCommentId(), dynamicReply.getId(), 2);
                    } else {
                        showComment(false,
                                viewModel.dynamicInfo.get().getAllowAnonymousComment(), true, name, dynamicReply.getCommentId(), dynamicReply.getId(), 2);
                    }
                } else {
                    if (dynamicReply.getFromUid() == UserStatus.getUserId()) {
                        //自己评论
                        viewModel.replyDelete(dynamicReply.getId());
                    } else {
                        //跳转举报界面
                        DynamicInfoActivity.this.startContainerActivity(PhotosReportFragment.class.getCanonicalName());
                    }
                }
            }
        });
    }

    private void showShare(DynamicShareBean shareBean) {
        // The dialog is told whether the post is the current user's, taken from viewModel.isSelf.
        ShareDynamicDialog shareDynamicDialog = new ShareDynamicDialog(this);
        shareDynamicDialog.show();

        if (viewModel.isSelf.get()) {
            shareDynamicDialog.isMyDynamic(true);
        } else {
            shareDynamicDialog.isMyDynamic(false);
        }
        shareDynamicDialog.setOnCall(new ShareDynamicDialog.OnCall() {
            @Override
            public void onCall(int type) {
                // getShareIncrease runs before the switch, so it is called for every option,
                // including copy link, delete and report.
                viewModel.getShareIncrease();
                switch (type) {
                    case 0:
                        //微信好友
                        WxShare.getInstance().shareToWxUrl(viewModel.dynamicInfo.get().getCoverImageUrl(),
                                shareBean.getShareUrl(),
                                shareBean.getTitle(),
                                shareBean.getContent(), ShareForScene.Session);
                        break;
                    case 1:
                        //朋友圈
                        WxShare.getInstance().shareToWxUrl(viewModel.dynamicInfo.get().getCoverImageUrl(),
                                shareBean.getShareUrl(),
                                shareBean.getTitle(),
                                shareBean.getContent(), ShareForScene.TimeLine);
                        break;
                    case 2:
                        //QQ
                        Bundle params = new Bundle();
                        // Default QQ link share with title, summary, target URL, cover image URL
                        // and the app's name.
                        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareBean.getTitle());
                        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareBean.getContent());
                        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareBean.getShareUrl());
                        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, viewModel.dynamicInfo.get().getCoverImageUrl());
                        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, AppUtils.getAppName(DynamicInfoActivity.this));
                        App.getInstance().getTencent().shareToQQ(DynamicInfoActivity.this, params, new IUiListener() {
                            @Override
                            public void onComplete(Object o) {
                            }

                            @Override
                            public void onError(UiError uiError) {
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        break;
                    case 3:
                        //复制链接
                        copyText(shareBean.getShareUrl());
                        break;
                    case 4:
                        //分享图片
                        showShareImage(shareBean.getShareUrl());
                        break;
                    case 5:
                        //删除动态
                        shareDel();
                        break;
                    case 6:
                        //举报
                        DynamicInfoActivity.this.startContainerActivity(PhotosReportFragment.class.getCanonicalName());
                        break;
                }
            }
        });
    }

    /**
     * Collects what the share image shows: the title from viewModel.title, the author's name and
     * avatar URL, and one image URL. An anonymous post (useAnonymous 1) shows "马甲用户" with an empty
     * avatar URL in place of the real name and portrait.
     */
    private void showShareImage(String shareUrl) {
        String title = viewModel.title.get();
        String name = "";
        String avaurl = "";
        if (viewModel.dynamicInfo.get().getUseAnonymous() == 1) {
            name = "马甲用户";
            avaurl = "";
        } else {
            name = viewModel.dynamicInfo.get().getMemberName();
            avaurl = viewModel.dynamicInfo.get().getMemberPortrait();
        }
        // Uses the first media item's URL, or the cover image URL when there is no media item.
        String imageUrl = viewModel.dynamicInfo.get().getCoverImageUrl();
        if (viewModel.dynamicInfo.get().getUmsMultiMediaVOList() != null
                && !viewModel.dynamicInfo.get().getUmsMultiMediaVOList().isEmpty()) {
            imageUrl = viewModel.dynamicInfo.get().getUmsMultiMediaVOList().get(0).getSourceUrl();
        }

        ShareDynamicImageDialog dialog = new ShareDynamicImageDialog(this, title, imageUrl, name, avaurl, shareUrl);
        dialog.show();
    }

    /**
     * 复制文本到剪切板
     */
    public void copyText(String str) {
        // TextUtils.isEmpty is true for both null and "", so neither touches the clipboard or
        // shows the toast.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        android.content.ClipboardManager myClipboard;
        myClipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip;
        // "Label" is only the clip's description; the clip's text is str.
        myClip = ClipData.newPlainText("Label", str);
        myClipboard.setPrimaryClip(myClip);
        ToastUtils.showLong("已复制到粘贴板");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The screen uses the fragment_dynamic_info layout, which generates
        // FragmentDynamicInfoBinding.
        return R.layout.fragment_dynamic_info;
    }

    @Override
    public int initVariableId() {
        // BR.viewModel is the data-binding variable id for the layout's viewModel variable.
        return BR.viewModel;
    }

    @Override
    public DynamicInfoViewModel initViewModel() {
        // ViewModelProviders gives back the same view-model instance for this activity across
        // configuration changes, and the factory builds it the first time.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DynamicInfoViewModel.class);
    }
}
