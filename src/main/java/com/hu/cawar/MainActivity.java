/*
 * Runs AMap location on Unity's request and hands the result to a Unity scene. StartLocaionInit
 * builds a fresh client, and the listener copies a successful fix's coordinates and address into
 * fields, which the getters then read. On every non-null result, success or failure, the listener
 * stops the client and sends LocationInfo to the Canvas object in Unity. Before any result
 * arrives, the getters return null or 0 and GetInfo returns the initial prompt.
 */
package com.hu.cawar;

import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    public AMapLocationClient mLocationClient = null;//初始化定位
    public AMapLocationClientOption mLocationOption = null;//初始化定位参数

    private double Latitude;//纬度
    private double Longitude;//经度
    private String Country;//国家
    private String Province;//省
    private String City;//市
    private String District;//区或县
    private String Street;//街道信息
    private String StreetNum; //街道门牌号信息
    private String CityCode;//城市代码
    private String AdCode;//	地区编码
    private String AoiName;//当前定位点的AOI信息
    /**
     * Set on every non-null callback, so after a failure it holds the failure code while the
     * address fields still hold the last successful values.
     */
    private int ErrorCode;//错误码，0为成功
    /**
     * Keeps this prompt until the first non-null callback replaces it with the success or failure
     * marker sent to Unity.
     */
    private String LocationInfo = "未找到地址,请开启定位!";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each call throws away any existing client and starts location again, so Unity can call it
     * repeatedly to request a new fix.
     */
    public void StartLocaionInit()
    {
        startLocation();
    }
    public String GetInfo()
    {
        return LocationInfo;
    }
    /**
     * These getters read fields that only a successful callback writes, so a later failure leaves
     * the previous address in place.
     */
    public String GetCountry(){return Country;}
    public String GetProvince(){return Province;}
    public String GetCity(){return City;}
    public String GetDistrict(){return District;}
    public String GetStreet(){return Street;}
    public String GetStreetNum(){return StreetNum;}
    public String GetCityCode(){return CityCode;}
    public String GetAdCode(){return AdCode;}
    public String GetAoiName(){return AoiName;}
    public int GetErrorCode(){return ErrorCode;}
    public double GetLatitude(){return Latitude;}
    public double GetLongitude(){return Longitude;}

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // The client exists only once StartLocaionInit has run, so the null check covers
        // activities that never requested location.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 定位开始
     */
    private void startLocation() {
        //销毁上一个client
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        //初始化client
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        // 设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * 定位结果回调，保存定位信息并将结果发送给Unity
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null result changes no fields, leaves the client running and sends nothing to
            // Unity.
            if (null != location) {
                ErrorCode = location.getErrorCode();
                // Only this branch writes coordinates and address, so partial data from a failed
                // fix never overwrites earlier values.
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {

                    Latitude = location.getLatitude();
                    Longitude = location.getLongitude();
                    //可在其中解析amapLocation获取相应内容。

                    Country = location.getCountry();//国家
                    Province = location.getProvince();//省
                    City = location.getCity();//市
                    District = location.getDistrict();//区或县
                    Street = location.getStreet();//街道信息
                    StreetNum = location.getStreetNum(); //街道门牌号信息
                    CityCode = location.getCityCode();//城市代码
                    AdCode = location.getAdCode();//	地区编码
                    AoiName = location.getAoiName();//当前定位点的AOI信息
                    LocationInfo = "00";

                } else {
                    //定位失败
                    LocationInfo = "不是0";
                }
                //定位回调后停止定位。
                mLocationClient.stopLocation();
                // Sent after stopLocation, so each StartLocaionInit call produces one message from
                // its first non-null result, even with the 2000 ms interval set.
                UnityPlayer.UnitySendMessage("Canvas", "messgae", LocationInfo);//unity中Canvas为GameObject名称，messgae为执行的方法，LocationInfo为传递的参数
            }
        }
    };
}
