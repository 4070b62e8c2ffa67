package com.renrivan.bluecollar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

/**
 * 城市列表（GetCitysService.ashx）；选中的城市以 ResultBean 在页面间传递
 */
public class CityChoiceBean extends BaseResponse {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Parcelable {

        private String name;
        private String cityId;
        private String citycode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.cityId);
            dest.writeString(this.citycode);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.name = in.readString();
            this.cityId = in.readString();
            this.citycode = in.readString();
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}
