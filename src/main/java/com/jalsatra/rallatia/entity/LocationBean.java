/*
 * Holds a position in two forms, String longitude and latitude plus double lng and lat, along with
 * Address and City text, and prints all six in toString.
 */
package com.jalsatra.rallatia.entity;

public class LocationBean {
    public String longitude;//经度
    public String latitude;//纬度
    public String Address;
    public String City;
    /**
     * lng and lat are independent of the String pair above; setting one form does not update the
     * other, and the doubles read 0.0 until set.
     */
    public double lng;
    public double lat;

    public String getAddress() {
        return Address;
    }

    public String getCity() {
        return City;
    }

    public double getLat() {
        return lat;
    }

    public String getLatitude() {
        return latitude;
    }

    public double getLng() {
        return lng;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setAddress(String address) {
        // The fields Address and City are capitalized, so these setters reach them without a this.
        // prefix even though the parameters are lower-case.
        Address = address;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    @Override
    public String toString() {
        return "LocationBean{" +
                "longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", Address='" + Address + '\'' +
                ", City='" + City + '\'' +
                ", lng=" + lng +
                ", lat=" + lat +
                '}';
    }
}
