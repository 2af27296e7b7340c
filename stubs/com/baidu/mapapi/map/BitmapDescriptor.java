// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptor (not served here): the
// picture of a marker, named by its drawable resource.
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    /**
     * Only the id is held; the SDK's descriptor holds a decoded Bitmap.
     */
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
