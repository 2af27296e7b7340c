/*
 * Shows pictures in image views through Glide: user and group avatars built from the server's base
 * address and an id, store logos, other pictures, and video covers taken from a file or a URL.
 * Every avatar method ends in displayAvatar(userId, imageView, isThumb), which builds the address
 * with getAvatarUrl and attaches a signature taken from the shared versions map. refreshAvatar
 * bumps that map's entry first, so the same address loads anew instead of coming from Glide's
 * cache. Callers reach the single instance through getInstance, so they all share one versions
 * map.
 */
package com.sk.weichat.helper;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.AsyncUtil;

import java.io.File;
import java.util.HashMap;

/**
 * 头像、图片和视频封面的加载
 * <p>
 * A user's (or group's) avatar is the picture the server keeps at
 * {@code <base address>avatar/t/<userId>.jpg} (thumbnail) or {@code avatar/o/<userId>.jpg}
 * (original). While it loads, or when there is none, the default avatar shows. The name that some
 * callers pass is set as the image's description.
 */
public class AvatarLoader {
    private static final AvatarLoader INSTANCE = new AvatarLoader();

    /**
     * Bumped by refreshAvatar so a user's avatar is fetched again instead of coming from the cache.
     */
    private final HashMap<String, Long> versions = new HashMap<>();

    public static AvatarLoader getInstance() {
        return INSTANCE;
    }

    public static String getAvatarUrl(String userId, boolean isThumb) {
        // The base is joined with no separator, so apiUrl must end in "/" for the path to come out
        // right; for userId "42" and a thumbnail the result is the base followed by
        // "avatar/t/42.jpg".
        String base = UserSession.getInstance(MyApplication.getContext()).getConfig().apiUrl;
        return base + "avatar/" + (isThumb ? "t/" : "o/") + userId + ".jpg";
    }

    // ---- avatars of users ----

    public void displayAvatar(String userId, ImageView imageView, boolean isThumb) {
        // An empty id has no picture to fetch, so the default avatar is set directly and Glide is
        // not asked.
        if (TextUtils.isEmpty(userId)) {
            imageView.setImageResource(R.drawable.avatar_normal);
            return;
        }
        Long version;
        // Read under the same lock that refreshAvatar writes under, so a version stored on another
        // thread is seen.
        synchronized (versions) {
            version = versions.get(userId);
        }
        Glide.with(imageView.getContext())
                .load(getAvatarUrl(userId, isThumb))
                .signature(new StringSignature(String.valueOf(version == null ? 0 : version)))
                .placeholder(R.drawable.avatar_normal)
                .error(R.drawable.avatar_normal)
                .dontAnimate()
                .into(imageView);
    }

    public void displayAvatar(String userId, ImageView imageView) {
        displayAvatar(userId, imageView, true);
    }

    public void displayAvatar(String name, String userId, ImageView imageView, boolean isThumb) {
        imageView.setContentDescription(name);
        displayAvatar(userId, imageView, isThumb);
    }

    /**
     * The store's logo when it has one, otherwise the user's avatar.
     */
    public void displayAvatar(String name, String userId, ImageView imageView, boolean isThumb, String logoUrl) {
        // A null or empty logo falls back to the user's avatar, with the same description set.
        if (TextUtils.isEmpty(logoUrl)) {
            displayAvatar(name, userId, imageView, isThumb);
            return;
        }
        imageView.setContentDescription(name);
        Glide.with(imageView.getContext())
                .load(logoUrl)
                .placeholder(R.drawable.avatar_normal)
                .error(R.drawable.avatar_normal)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * The avatar of a friend or group as seen by ownerId; a group shows the picture kept under the
     * group's id.
     */
    public void displayAvatar(String ownerId, Friend friend, ImageView imageView) {
        displayAvatar(friend.getUserId(), imageView, true);
    }

    /**
     * The full-size avatar, used as a cover picture.
     */
    public void displayAvatarCover(String name, String userId, ImageView imageView, boolean isThumb) {
        // Passes false as the thumbnail flag, so the original-size picture under "o/" is loaded.
        displayAvatar(name, userId, imageView, false);
    }

    /**
     * Fetches the avatar again (after the user changed it) and shows it.
     */
    public void refreshAvatar(String userId, ImageView imageView, boolean isThumb) {
        synchronized (versions) {
            // Storing the current time as the version gives a signature that no earlier load used.
            // The displayAvatar call below therefore fetches the picture fresh, and every later
            // display of this user keeps this version until the next refresh.
            versions.put(userId, System.currentTimeMillis());
        }
        displayAvatar(userId, imageView, isThumb);
    }

    // ---- other pictures ----

    public void displayImage(String url, ImageView imageView) {
        // Unlike the avatars, this uses defaultpic while loading and pic_error on failure, and it
        // keeps Glide's default fade.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.defaultpic)
                .error(R.drawable.pic_error)
                .into(imageView);
    }

    /**
     * A frame of the local video file as its cover.
     */
    public void displayVideoThumbFromFile(String filePath, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(Uri.fromFile(new File(filePath)))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.defaultpic)
                .error(R.drawable.pic_error)
                .into(imageView);
    }

    /**
     * A frame of the video at the URL as its cover, read off the UI thread; the error picture when
     * it cannot be read.
     */
    public void displayVideoThumb(String url, ImageView imageView) {
        // The default picture is set at once, so the view does not show its previous picture while
        // the frame is being read.
        imageView.setImageResource(R.drawable.defaultpic);
        AsyncUtil.doAsync(imageView, t -> AsyncUtil.runOnUiThread(imageView, v -> v.setImageResource(R.drawable.pic_error)),
                callback -> {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        // The two-argument form is the one that reads a remote address; the header
                        // map is empty, so no extra headers are sent.
                        retriever.setDataSource(url, new HashMap<>());
                        // With no time given, the retriever picks a representative frame, and the
                        // result may be null.
                        Bitmap frame = retriever.getFrameAtTime();
                        if (frame == null) {
                            // Throwing here sends a missing frame down the same path as a failed
                            // read, to the handler that shows pic_error.
                            throw new IllegalStateException("no frame in " + url);
                        }
                        // The bitmap is set through the callback's uiThread, because views may
                        // only be changed on the main thread.
                        callback.uiThread(v -> v.setImageBitmap(frame));
                    } finally {
                        // Runs whether the read succeeded or threw, so the retriever's native
                        // resources are always freed.
                        retriever.release();
                    }
                });
    }
}
