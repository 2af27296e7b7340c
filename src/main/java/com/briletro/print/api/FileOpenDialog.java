/*
 * Shows a file browser inside an AlertDialog: createDialog wraps a FileListView, whose constructor
 * lists the root directory right away. Each row click either moves the shared current path up or
 * into a directory and reloads the list, or, for a file, dismisses the dialog through the hosting
 * Activity and passes the path and name to the listener in a Bundle. Away from the root, each
 * listing starts with a root row and a parent row, then directories, then files that match the
 * extension filter, each with an icon looked up by extension.
 */
package com.briletro.print.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.evvitor.im.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileOpenDialog {
    public static final String CURRENT_DIR = ".";
    public static final String EMPTY = "";
    public static final String PARENT_DIR = "..";
    public static final String SEPARATOR = "/";
    private static final String NO_RIGHTS_MESSAGE = "No rights to access!";
    public static String tag = "OpenFileDialog";

    /**
     * The id must be the one the Activity used to show this dialog, because a file click calls
     * dismissDialog(id); the context must also be an Activity for that cast to work.
     */
    public static Dialog createDialog(int id, Context context, String title, OnFileSelectedListener callback, String ext, Map<String, Integer> icon_map) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(new FileListView(context, id, callback, ext, icon_map));
        Dialog dialog = builder.create();
        dialog.setTitle(title);
        return dialog;
    }

    public interface OnFileSelectedListener {
        void onFileSelected(Bundle bundle);
    }

    static class FileListView extends ListView implements AdapterView.OnItemClickListener {
        private int dialogid = 0;
        private String extension = null;
        private Map<String, Integer> icon_map = null;
        private List<Map<String, Object>> items = null;
        private OnFileSelectedListener m_listener = null;
        private String path = SEPARATOR;

        public FileListView(Context context, int id, OnFileSelectedListener callback, String ext, Map<String, Integer> map) {
            super(context);
            this.icon_map = map;
            if (ext == null) {
                ext = FileOpenDialog.EMPTY;
            }
            // loadFiles searches this string for ".ext;", so ".pdf;.txt;" accepts "Report.PDF"
            // ("pdf" becomes ".pdf;", which is found); an empty string turns filtering off.
            this.extension = ext.toLowerCase();
            this.m_listener = callback;
            this.dialogid = id;
            setOnItemClickListener(this);
            loadFiles();
        }

        /**
         * Takes the text after the last dot: "a.tar.gz" gives "gz", while "README" and "name."
         * both give "".
         */
        private String getExtension(String filename) {
            int pos = filename.lastIndexOf('.');
            if (pos < 0) {
                return FileOpenDialog.EMPTY;
            }
            return filename.substring(pos + 1);
        }

        /**
         * The "" key acts as the default icon; 0 is returned when there is no map and no default.
         * The keys "/", ".." and "." pick the icons for the root, parent and directory rows.
         */
        private int getIconResId(String ext) {
            if (this.icon_map == null) {
                return 0;
            }
            if (this.icon_map.containsKey(ext)) {
                return this.icon_map.get(ext).intValue();
            } else if (this.icon_map.containsKey(FileOpenDialog.EMPTY)) {
                return this.icon_map.get(FileOpenDialog.EMPTY).intValue();
            } else {
                return 0;
            }
        }

        /**
         * Returns the raw entry count, or -1 after a toast when listing fails; on failure the
         * previous rows and adapter stay, although onItemClick has already changed path.
         */
        private int loadFiles() {
            File[] files = null;
            try {
                files = new File(this.path).listFiles();
            } catch (Exception e) {
            }
            if (files == null) {
                Toast.makeText(getContext(), FileOpenDialog.NO_RIGHTS_MESSAGE, Toast.LENGTH_SHORT).show();
                return -1;
            }
            if (this.items != null) {
                this.items.clear();
            } else {
                this.items = new ArrayList<>(files.length);
            }
            List<Map<String, Object>> dirlist = new ArrayList<>();
            List<Map<String, Object>> filelist = new ArrayList<>();
            // Both rows are handled by taking the parent of their stored path: ".." stores the
            // current path, so "/sdcard/Download" leads to "/sdcard", while "/" has a null parent
            // and falls back to "/".
            if (!this.path.equals(FileOpenDialog.SEPARATOR)) {
                Map<String, Object> item = new HashMap<>();
                item.put("name", FileOpenDialog.SEPARATOR);
                item.put("path", FileOpenDialog.SEPARATOR);
                item.put("img", Integer.valueOf(getIconResId(FileOpenDialog.SEPARATOR)));
                this.items.add(item);
                item = new HashMap<>();
                item.put("name", FileOpenDialog.PARENT_DIR);
                item.put("path", this.path);
                item.put("img", Integer.valueOf(getIconResId(FileOpenDialog.PARENT_DIR)));
                this.items.add(item);
            }
            for (File f : files) {
                // Directories whose listing returns null are left out, so the user cannot enter
                // them.
                if (f.isDirectory() && f.listFiles() != null) {
                    Map<String, Object> item_dir = new HashMap<>();
                    item_dir.put("name", f.getName());
                    item_dir.put("path", f.getPath());
                    item_dir.put("img", Integer.valueOf(getIconResId(".")));
                    dirlist.add(item_dir);
                } else if (f.isFile()) {
                    String ext = getExtension(f.getName()).toLowerCase();
                    // While a filter is set, files without an extension are excluded because their
                    // ext is empty.
                    if (this.extension == null || this.extension.length() == 0 || (ext.length() > 0 && this.extension.indexOf("." + ext + ";") >= 0)) {
                        Map<String, Object> item_file = new HashMap<>();
                        item_file.put("name", f.getName());
                        item_file.put("path", f.getPath());
                        item_file.put("img", Integer.valueOf(getIconResId(ext)));
                        filelist.add(item_file);
                    }
                }
            }
            // Directories come before files, each group in the order listFiles returned.
            this.items.addAll(dirlist);
            this.items.addAll(filelist);
            setAdapter(new SimpleAdapter(getContext(), this.items, R.layout.filedialogitem, new String[]{"img", "name",
                    "path"}, new int[]{R.id.filedialogitem_img, R.id.filedialogitem_name, R.id.filedialogitem_path}));
            return files.length;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The position indexes items directly because the adapter was built over this same
            // list.
            String pathName = (String) this.items.get(position).get("path");
            String name = (String) this.items.get(position).get("name");
            if (name.equals(FileOpenDialog.SEPARATOR) || name.equals(FileOpenDialog.PARENT_DIR)) {
                String parent = new File(pathName).getParent();
                if (parent != null) {
                    this.path = parent;
                } else {
                    this.path = "/";
                }
            } else {
                File sel = new File(pathName);
                // An entry that is now neither a file nor a directory leaves path unchanged and
                // only reloads.
                if (sel.isFile()) {
                    ((Activity) getContext()).dismissDialog(this.dialogid);
                    Bundle bundle = new Bundle();
                    bundle.putString("path", pathName);
                    bundle.putString("name", name);
                    // The dialog is dismissed before the callback runs; m_listener must be
                    // non-null here.
                    this.m_listener.onFileSelected(bundle);
                    return;
                } else if (sel.isDirectory()) {
                    this.path = pathName;
                }
            }
            loadFiles();
        }
    }
}
