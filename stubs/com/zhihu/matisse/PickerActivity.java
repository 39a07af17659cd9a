// Stand-in for Matisse (com.zhihu.matisse), which is not served here: the picker screen. It lists
// the device's images from MediaStore (of the chosen types, newest first) with a thumbnail from the
// image engine, lets the user tick up to maxSelectable of them (each Filter of the image's type
// may refuse it), and returns their content uris and file paths with RESULT_OK.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A plain one-column list of the device's images, each row a thumbnail, file name and check box,
 * unlike Matisse's own picker, which offers an album switcher, a grid, previews and a camera
 * entry; the options come from SelectionCreator.current.
 */
public class PickerActivity extends Activity {
    private final List<Uri> uris = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    private final List<String> mimes = new ArrayList<>();
    private final List<Integer> selected = new ArrayList<>();
    private SelectionCreator spec;
    private BaseAdapter adapter;
    private Button confirm;
    private int rowHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spec = SelectionCreator.current;
        if (spec == null) {
            spec = new SelectionCreator(null, MimeType.ofImage());
        }
        setRequestedOrientation(spec.orientation);
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
        queryImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        adapter = new RowAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(position);
            }
        });
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        list.setEmptyView(empty);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        confirm = new Button(this);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithSelection();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        updateConfirm();
    }

    private void queryImages() {
        Set<MimeType> types = spec.mimeTypes != null && !spec.mimeTypes.isEmpty() ? spec.mimeTypes : MimeType.ofImage();
        List<String> args = new ArrayList<>();
        for (MimeType type : types) {
            args.add(type.mimeTypeName);
        }
        String selection = MediaStore.Images.Media.MIME_TYPE + " IN (" + TextUtils.join(",", Collections.nCopies(args.size(), "?")) + ")";
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    selection, args.toArray(new String[0]), MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                names.add(cursor.getString(1));
                mimes.add(cursor.getString(2));
                paths.add(cursor.getString(3));
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void toggle(int position) {
        Integer boxed = position;
        if (selected.remove(boxed)) {
            adapter.notifyDataSetChanged();
            updateConfirm();
            return;
        }
        if (selected.size() >= spec.maxSelectable && spec.maxSelectable > 1) {
            Toast.makeText(this, "最多只能选择" + spec.maxSelectable + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isRefused(position)) {
            // Any refusing Filter gives this fixed text, and the IncapableCause it returned is not
            // shown, whereas Matisse shows the cause's own message.
            Toast.makeText(this, "这张图片不能选择", Toast.LENGTH_SHORT).show();
            return;
        }
        if (selected.size() >= spec.maxSelectable) {
            selected.clear(); // picking one of one replaces the earlier tick
        }
        selected.add(boxed);
        adapter.notifyDataSetChanged();
        updateConfirm();
    }

    private boolean isRefused(int position) {
        MimeType type = MimeType.of(mimes.get(position));
        Item item = new Item(uris.get(position));
        for (Filter filter : spec.filters) {
            Set<MimeType> constrained = filter.constraintTypes();
            if (constrained == null || (type != null && constrained.contains(type))) {
                if (filter.filter(this, item) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + "/" + spec.maxSelectable + ")");
        confirm.setEnabled(!selected.isEmpty());
    }

    private void finishWithSelection() {
        ArrayList<Uri> resultUris = new ArrayList<>();
        ArrayList<String> resultPaths = new ArrayList<>();
        for (int position : selected) {
            resultUris.add(uris.get(position));
            resultPaths.add(paths.get(position));
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_URIS, resultUris);
        data.putStringArrayListExtra(Matisse.EXTRA_RESULT_PATHS, resultPaths);
        setResult(RESULT_OK, data);
        SelectionCreator.current = null;
        finish();
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public Object getItem(int position) {
            return uris.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(PickerActivity.this);
                row.setGravity(Gravity.CENTER_VERTICAL);
                ImageView thumb = new ImageView(PickerActivity.this);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(thumb, new LinearLayout.LayoutParams(rowHeight, rowHeight));
                TextView name = new TextView(PickerActivity.this);
                name.setPadding(rowHeight / 4, 0, rowHeight / 4, 0);
                row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                CheckBox box = new CheckBox(PickerActivity.this);
                box.setClickable(false);
                box.setFocusable(false);
                row.addView(box);
            }
            ImageView thumb = (ImageView) row.getChildAt(0);
            // With no engine set, the rows get no thumbnail, whereas Matisse falls back to its
            // GlideEngine; the placeholder here is always null, where Matisse passes the theme's
            // placeholder drawable.
            if (spec.imageEngine != null) {
                spec.imageEngine.loadThumbnail(PickerActivity.this, Math.max(1, (int) (rowHeight * spec.thumbnailScale)),
                        null, thumb, uris.get(position));
            }
            ((TextView) row.getChildAt(1)).setText(names.get(position));
            ((CheckBox) row.getChildAt(2)).setChecked(selected.contains(position));
            return row;
        }
    }
}
