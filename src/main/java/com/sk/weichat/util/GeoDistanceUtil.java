package com.sk.weichat.util;

/**
 * 距离单位：公里
 */
public class GeoDistanceUtil{

    // 地球半径（单位：公里）
    private static final double EARTH_RADIUS_KM = 6378.137;

    /**
     * 根据两个经纬度坐标，计算两地的直线距离，精度达臂1米
     *
     * @param lng1 P1-经度
     * @param lat1 P1-纬度
     * @param lng2 P2-经度
     * @param lat2 P2-纬度
     * @return 两点距离（公里），任一纬度为0时返回0
     */    
    public static double getDistance(double lng1, double lat1, double lng2, double lat2){    
        // Haversine distance on a sphere of radius 6378.137 km. Returns 0 whenever either latitude
        // is exactly 0, even if the points differ.
        double radLat1 = toRadians(lat1);    
        double radLat2 = toRadians(lat2);    
        if(radLat1 == 0d || radLat2 == 0d){
            return 0d;
        }
        double a = radLat1 - radLat2;    
        double b = toRadians(lng1)-toRadians(lng2);    
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS_KM;
        // 保留4位小数
        s = Math.round(s * 10000d);
        return s / 10000d;
    }

    /**
     * 转弧度
     *
     * @param d 角度
     * @return 弧度
     */
    private static double toRadians(double d){    
        return d * Math.PI / 180d;
    }

}
