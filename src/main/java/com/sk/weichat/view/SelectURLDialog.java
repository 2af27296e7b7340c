/*
 * Bottom sheet that lists caller-supplied URL strings and reports the one tapped. It reuses the
 * report dialog and row layouts. UrlAdapter shows each string as a row, and the item click handler
 * looks the string up again by position in the urls list that was handed to the adapter.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.util.BaseListAdapter;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 *  选择地址页面的实现
 */
public class SelectURLDialog extends Dialog {
    private Context context;
    private ListView urlListView;
    private List<String> urls = new ArrayList<>();
    private UrlSelectListener listener;
    private UrlAdapter adapter;

    public interface UrlSelectListener {
        public void onUrlSelected(String url);
    }

    public SelectURLDialog(Context context, List<String> data, UrlSelectListener listener) {
        super(context, R.style.BottomDialog);
        this.context = context;
        // The caller's list is stored by reference, replacing the empty default, and onItemClick
        // reads from this same reference.
        this.urls = data;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_dialog);
        setCanceledOnTouchOutside(true);

        initViews();
    }

    private void initViews() {
        urlListView = findViewById(R.id.report_list);
        adapter = new UrlAdapter(context, urls);
        urlListView.setAdapter(adapter);
        urlListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView position is used directly as the index into urls, the same list
                // given to the adapter.
                String selectedURL = urls.get(position);
                // With a null listener or a null entry the tap does nothing and the dialog stays
                // open.
                if (listener != null && selectedURL != null) {
                    // Dismissed before the callback so the listener runs with this sheet already
                    // closing.
                    SelectURLDialog.this.dismiss();
                    listener.onUrlSelected(selectedURL);
                }
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtil2.getScreenWidth(getContext());
        window.setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    /**
     * Inner adapter whose getView reads context and items inherited from BaseListAdapter, items
     * being the list passed to the constructor.
     */
    class UrlAdapter extends BaseListAdapter<String> {

        public UrlAdapter(Context context, List<String> data) {
            super(context, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ViewHolder.get receives convertView and the row_report layout, and the text is set
            // on every call, so a row passed back in convertView shows the current position's
            // string.
            ViewHolder viewHolder = ViewHolder.get(this.context, convertView, parent, R.layout.row_report, position);
            TextView report_tv = (TextView) viewHolder.getView(R.id.report_tv);
            report_tv.setText(this.items.get(position));
            return viewHolder.getConvertView();
        }
    }
}
