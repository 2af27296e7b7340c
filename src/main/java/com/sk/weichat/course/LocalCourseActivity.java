/*
 * Shows the signed-in user's course list and lets the user rename or delete entries through server
 * calls, keeping the screen in step with what the server accepted. onCreate wires the list and its
 * taps, then loadCourses fetches the list once. rename and delete post to the server and, only
 * when the answer checks as successful, change the same Course objects the adapter holds and
 * redraw the list. The adapter's list is the one piece of shared state: taps read from it by
 * position, rename edits an element in place and delete removes one.
 */
package com.sk.weichat.course;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sk.weichat.R;
import com.sk.weichat.adapter.BaseListAdapter;
import com.sk.weichat.binding.ItemCourseListBinding;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.SingleInputDialog;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

/**
 * 我的课程: the signed-in user's courses, newest first, from courseListUrl. A tap renames a course,
 * a long press deletes it after asking.
 */
public class LocalCourseActivity extends BaseActivity {
    private CourseAdapter adapter;
    /**
     * Shown instead of the list when the adapter holds no courses; its visibility is set after a
     * load and after each successful delete.
     */
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_course);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.hubs_my_course);
        }
        emptyView = findViewById(R.id.course_empty_tv);
        ListView listView = findViewById(R.id.course_list);
        adapter = new CourseAdapter();
        listView.setAdapter(adapter);
        // The position indexes the adapter's current list, so the Course passed on is the very
        // object the row draws, and rename later edits that object in place.
        listView.setOnItemClickListener((parent, view, position, id) -> rename(adapter.getData().get(position)));
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            confirmDelete(adapter.getData().get(position));
            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire and open the rename dialog.
            return true;
        });
        loadCourses();
    }

    private void loadCourses() {
        // The indicator is dismissed in both callbacks, so every outcome of the request closes it.
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().courseListUrl)
                .build()
                .execute(new ArrayCallback<Course>(Course.class) {
                    @Override
                    public void onResponse(ArrayResult<Course> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // Long.compare(b, a) reverses the natural order to give newest first:
                            // createTime values 100, 300, 200 become 300, 200, 100.
                            result.getData().sort((a, b) -> Long.compare(b.getCreateTime(), a.getCreateTime()));
                            adapter.setData(result.getData());
                        }
                        // This runs whether or not the check passed, so a failed answer keeps the
                        // previous list, which is empty on the first load, and shows the empty
                        // view when that list has no rows.
                        emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private void rename(Course course) {
        // The dialog's callback gets the typed name and posts it as courseName with this course's
        // id; nothing changes locally until the server agrees.
        SingleInputDialog dialog = new SingleInputDialog(this, name -> HttpManager.post().url(coreManager.getConfig().courseUpdateUrl)
                .params("id", course.getId())
                .params("courseName", name)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        if (Result.checkSuccess(context, result)) {
                            // Setting the name on this object is enough, because it is the same
                            // instance held in the adapter's list; notifyDataSetChanged then
                            // redraws its row.
                            course.setCourseName(name);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                    }
                }));
        // Puts the current name in the input, so the user edits it rather than typing it again.
        dialog.getContentView().setText(course.getCourseName());
        dialog.show();
    }

    private void confirmDelete(Course course) {
        SelectionFrame frame = new SelectionFrame(this);
        frame.setContent(null, getString(R.string.hubs_course_delete_tip, course.getCourseName()), new SelectionFrame.SelectionListener() {
            @Override
            public void onCancel() {
                frame.dismiss();
            }

            @Override
            public void onConfirm() {
                // The entry leaves the list only after the server confirms, inside delete.
                delete(course);
            }
        });
        frame.show();
    }

    private void delete(Course course) {
        HttpManager.post().url(coreManager.getConfig().courseDeleteUrl)
                .params("id", course.getId())
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        if (Result.checkSuccess(context, result)) {
                            // Course does not override equals, so remove matches this exact
                            // instance, the one taken from the list by position.
                            adapter.getData().remove(course);
                            adapter.notifyDataSetChanged();
                            emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Draws each Course as an item_course_list row and binds to a recycled convertView instead of
     * inflating a new row when one is handed in.
     */
    private class CourseAdapter extends BaseListAdapter<Course> {
        CourseAdapter() {
            super(LocalCourseActivity.this);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemCourseListBinding row = convertView == null
                    ? ItemCourseListBinding.inflate(inflater, parent, false) : ItemCourseListBinding.bind(convertView);
            Course course = data.get(position);
            // The tick box belongs to picking courses to send, which this list does not do.
            row.checkboxTv.setVisibility(View.GONE);
            row.nameTv.setText(course.getCourseName());
            row.timeTv.setText(TimeUtil.formatDateTime(course.getCreateTime()));
            return row.getRoot();
        }
    }

    /**
     * A course as courseListUrl answers it.
     */
    public static class Course {
        /**
         * Filled from each element of the server's answer by the ArrayCallback built for
         * Course.class; id is the value that rename and delete send back.
         */
        private String id;
        private String courseName;
        /**
         * Drives the newest-first sort and is shown formatted in each row.
         */
        private long createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
