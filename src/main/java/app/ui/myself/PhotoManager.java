/*
 * Fills a PhotoManagerLayout with up to six photo tiles from a list of MyPhotoModel and reports
 * taps through PhotoOpenListener. Callers build it with a layout and list, call setData to rebuild
 * the tiles, then setOnCall. A click reads the listener field only when it happens, so a listener
 * set after the tiles are built still receives taps. Each tile picks an image URL from the photo's
 * permission value, may then be given the source URL, and shows flags for delete state, real
 * person and the hidden-photo count.
 */
package app.ui.myself;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ImageLoader;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.expand.weight.photomanager.PhotoManagerLayout;

import java.util.ArrayList;
import java.util.List;

public class PhotoManager {
    public PhotoManagerLayout layout;
    public List<MyPhotoModel> photos = new ArrayList<>();

    public PhotoOpenListener listener;

    public PhotoManager(PhotoManagerLayout layout, List<MyPhotoModel> photo) {
        this.layout = layout;
        this.photos = photo;
    }


    /**
     * Permissions 0 and 2 load the thumbnail, 1 the blurred thumbnail, and 3 the blur URL with the
     * thumbnail as fallback, also showing the delete button. Any other value loads no image at
     * this step.
     */
    private View createView(final MyPhotoModel photoModel, final int position, boolean lockPermission) {
        View v = View.inflate(App.getInstance(), R.layout.view_photo_manager_item, null);
        ImageView photo = v.findViewById(R.id.img_photo);
        ImageView del = v.findViewById(R.id.img_del);
        TextView count = v.findViewById(R.id.tv_photo_count);
        TextView realPerson = v.findViewById(R.id.tv_realperson);

        switch (photoModel.getPermission()) {

            case 0:
                ImageLoader.showRoundedImage(photo, photoModel.getThumUrl(), 12);
                break;

            case 1:
                ImageLoader.showRoundedImage(photo, photoModel.getThumBlurUrl(), 12);
                break;

            case 2:
                ImageLoader.showRoundedImage(photo, photoModel.getThumUrl(), 12);
                break;

            case 3:
                if (TextUtils.isEmpty(photoModel.getBlurUrl())) {
                    ImageLoader.showRoundedImage(photo, photoModel.getThumUrl(), 12);
                } else {
                    ImageLoader.showRoundedImage(photo, photoModel.getBlurUrl(), 12);
                }

                del.setVisibility(View.VISIBLE);
                break;
        }

        // A nonzero viewId swaps in the alternate delete icon. This affects only tiles where
        // delete is visible.
        if (photoModel.getViewId() != 0) {
            del.setImageResource(R.drawable.ic_photo_manager_del_over);
        } else {
            del.setImageResource(R.drawable.ic_photo_manager_del);
        }

        if (photoModel.getRealPerson() == 1) {
            realPerson.setVisibility(View.VISIBLE);
        } else {
            realPerson.setVisibility(View.GONE);
        }

        // Runs after the permission-based load and passes the source URL to ImageLoader.setUrl.
        if (lockPermission) {
            ImageLoader.setUrl(photo, photoModel.getSourceUrl());
        }

        // skipForeground also hides delete, overriding the visibility set for permission 3.
        if (App.getInstance().skipForeground) {
            ImageLoader.setUrl(photo, photoModel.getSourceUrl());
            del.setVisibility(View.GONE);
        }

        // the sixth tile shows how many photos are not displayed
        if (position == 5) {
            // Example: with 9 photos the sixth tile shows "+ 3"; with exactly 6 the count is
            // hidden.
            String photoCountString = String.format("+ %d", photos.size() - 6);
            if ((photos.size() - 6) == 0) {
                count.setVisibility(View.GONE);
            } else {
                count.setText(photoCountString);
                count.setVisibility(View.VISIBLE);
            }
        } else {
            count.setVisibility(View.GONE);
        }


        v.findViewById(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener gets the whole list and the tile index, not just the tapped
                    // model, so the receiver can page through all photos.
                    listener.onOpenPhoto(photos, position);
                }
            }
        });

        return v;
    }


    public PhotoManager init(boolean lockPermission) {
        // A null layout returns without touching the layout. An empty list clears any earlier
        // tiles.
        if (layout == null) {
            return PhotoManager.this;
        }
        if (photos.size() == 0) {
            layout.removeAllViews();
            return PhotoManager.this;
        }

        int len = photos.size();

        // At most six tiles are built whatever the list size. The hidden remainder is shown as a
        // count on tile 5.
        if (len > 6) {
            len = 6;
        }

        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }


        for (int i = 0; i < len; i++) {
            View view = createView(photos.get(i), i, lockPermission);
            layout.addView(view);
        }


        return PhotoManager.this;
    }

    /**
     * Replaces the list used by both the tiles and the click callbacks, then rebuilds the layout.
     */
    public PhotoManager setData(List<MyPhotoModel> photo, boolean lockPermission) {
        photos = photo;
        init(lockPermission);
        return PhotoManager.this;
    }

    public PhotoManager setOnCall(PhotoOpenListener listener) {
        this.listener = listener;
        return PhotoManager.this;
    }


    public interface PhotoOpenListener {
        void onOpenPhoto(List<MyPhotoModel> photos, int position);
    }
}
