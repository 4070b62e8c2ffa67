/*
 * Carries a hot-topic API response: a status code and message, one header block of topic info, a
 * total count, and a list of posts, each with author details, images, votes and comments.
 * isSucceed turns the status code into a success flag. Every class here is Parcelable, so the
 * whole tree can be passed between Android components. Each writeToParcel writes fields in a fixed
 * order that the matching Parcel constructor reads back in the same order, and each class's static
 * CREATOR is what the platform uses to rebuild it. Nested objects and lists go through
 * writeParcelable and writeList, so each level hands off to the level below.
 */
package com.renrivan.bluecollar.http.api.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.chatBean.CommetBean;
import com.renrivan.bluecollar.chatBean.VoteBean;

import java.util.ArrayList;
import java.util.List;

public class HotTopicBean implements Parcelable {

    /**
     * Public as well as exposed through getCode and setCode, so it can be set either way;
     * isSucceed reads the field directly.
     */
    public String code;
    public String msg;
    private HottopicinfoBean hottopicinfo;
    /**
     * Stored as given; nothing in this class checks it against the size of result.
     */
    private int totalcount;
    /**
     * Null until set, except after rebuilding from a Parcel, where the constructor always places a
     * list here.
     */
    private List<ResultBean> result;

    //返回码为0000或0时表示成功
    public boolean isSucceed() {
        boolean isSucceed;
        // TextUtils.isEmpty treats both null and "" as empty, so a missing code gives false and
        // the equals calls below never run on null.
        if (TextUtils.isEmpty(code)) {
            isSucceed = false;
        } else {
            // Success when the code equals BaseApi.SUCCESS_CODE or the literal "0"; the match is
            // exact, so a value such as " 0" with a space gives false.
            isSucceed = code.equals(BaseApi.SUCCESS_CODE) ? true : code.equals("0") ? true : false;
        }
        return isSucceed;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public HottopicinfoBean getHottopicinfo() {
        return hottopicinfo;
    }

    public void setHottopicinfo(HottopicinfoBean hottopicinfo) {
        this.hottopicinfo = hottopicinfo;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.msg);
        // writeParcelable records the object's class along with its contents and also accepts
        // null, so a missing header comes back as null.
        dest.writeParcelable(this.hottopicinfo, flags);
        dest.writeInt(this.totalcount);
        // writeList stores the element count followed by each element with a type tag; ResultBean
        // elements are written through their own writeToParcel.
        dest.writeList(this.result);
    }

    /**
     * Leaves every field at its default: null strings and list, zero count.
     */
    public HotTopicBean() {
    }

    protected HotTopicBean(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
        // HottopicinfoBean's class loader is passed so the recorded class name can be resolved and
        // its CREATOR found while reading.
        this.hottopicinfo = in.readParcelable(HottopicinfoBean.class.getClassLoader());
        this.totalcount = in.readInt();
        // A fresh list is created before readList fills it, so result is a non-null list after
        // unparceling.
        this.result = new ArrayList<ResultBean>();
        in.readList(this.result, ResultBean.class.getClassLoader());
    }

    /**
     * The platform looks up this static field by the name CREATOR to rebuild instances;
     * createFromParcel hands the Parcel to the protected constructor, and newArray only allocates
     * an array of nulls.
     */
    public static final Creator<HotTopicBean> CREATOR = new Creator<HotTopicBean>() {
        @Override
        public HotTopicBean createFromParcel(Parcel source) {
            return new HotTopicBean(source);
        }

        @Override
        public HotTopicBean[] newArray(int size) {
            return new HotTopicBean[size];
        }
    };

    /**
     * One post in the topic: id and text, comment count, author profile strings, image list,
     * own-vote flag, vote amounts with their total, and the comment list.
     */
    public static class ResultBean implements Parcelable {

        private String TopicId;
        private String TopicDetail;
        private int CommentsTotalRecords;
        private String UserId;
        private String UserName;
        private String UserAvatar;
        private String CreateDateTime;
        private String UserProvince;
        private String UserSex;
        private String Age;
        private String TopicPosition;
        private String SourceType;
        private String MaritalStatus;
        private String SourceTypeName;
        private String Position;
        private String Zodiac;
        private List<TopicImagesBean> TopicImages;
        /**
         * These four are public; IsSelfVote and VoteTotalRecords also have getters and setters,
         * but VoteAmounts and Comments have none, so callers use those fields directly.
         */
        public int IsSelfVote;
        public List<VoteBean> VoteAmounts;
        public int VoteTotalRecords;
        public List<CommetBean> Comments;

        public String getTopicId() {
            return TopicId;
        }

        public void setTopicId(String TopicId) {
            this.TopicId = TopicId;
        }

        public String getTopicDetail() {
            return TopicDetail;
        }

        public void setTopicDetail(String TopicDetail) {
            this.TopicDetail = TopicDetail;
        }

        public int getCommentsTotalRecords() {
            return CommentsTotalRecords;
        }

        public void setCommentsTotalRecords(int CommentsTotalRecords) {
            this.CommentsTotalRecords = CommentsTotalRecords;
        }

        public int getVoteTotalRecords() {
            return VoteTotalRecords;
        }

        public void setVoteTotalRecords(int VoteTotalRecords) {
            this.VoteTotalRecords = VoteTotalRecords;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserAvatar() {
            return UserAvatar;
        }

        public void setUserAvatar(String UserAvatar) {
            this.UserAvatar = UserAvatar;
        }

        public String getCreateDateTime() {
            return CreateDateTime;
        }

        public void setCreateDateTime(String CreateDateTime) {
            this.CreateDateTime = CreateDateTime;
        }

        public int getIsSelfVote() {
            return IsSelfVote;
        }

        public void setIsSelfVote(int IsSelfVote) {
            this.IsSelfVote = IsSelfVote;
        }

        public String getUserProvince() {
            return UserProvince;
        }

        public void setUserProvince(String UserProvince) {
            this.UserProvince = UserProvince;
        }

        public String getUserSex() {
            return UserSex;
        }

        public void setUserSex(String UserSex) {
            this.UserSex = UserSex;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String age) {
            Age = age;
        }

        public String getTopicPosition() {
            return TopicPosition;
        }

        public void setTopicPosition(String TopicPosition) {
            this.TopicPosition = TopicPosition;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }

        public String getMaritalStatus() {
            return MaritalStatus;
        }

        public void setMaritalStatus(String MaritalStatus) {
            this.MaritalStatus = MaritalStatus;
        }

        public String getSourceTypeName() {
            return SourceTypeName;
        }

        public void setSourceTypeName(String SourceTypeName) {
            this.SourceTypeName = SourceTypeName;
        }

        public String getPosition() {
            return Position;
        }

        public void setPosition(String Position) {
            this.Position = Position;
        }

        public String getZodiac() {
            return Zodiac;
        }

        public void setZodiac(String Zodiac) {
            this.Zodiac = Zodiac;
        }

        public List<TopicImagesBean> getTopicImages() {
            return TopicImages;
        }

        public void setTopicImages(List<TopicImagesBean> TopicImages) {
            this.TopicImages = TopicImages;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.TopicId);
            dest.writeString(this.TopicDetail);
            dest.writeInt(this.CommentsTotalRecords);
            dest.writeString(this.UserId);
            dest.writeString(this.UserName);
            dest.writeString(this.UserAvatar);
            dest.writeString(this.CreateDateTime);
            dest.writeString(this.UserProvince);
            dest.writeString(this.UserSex);
            dest.writeString(this.Age);
            dest.writeString(this.TopicPosition);
            dest.writeString(this.SourceType);
            dest.writeString(this.MaritalStatus);
            dest.writeString(this.SourceTypeName);
            dest.writeString(this.Position);
            dest.writeString(this.Zodiac);
            // The image, vote and comment lists are each written with writeList, which stores a
            // count and then each element with a type tag.
            dest.writeList(this.TopicImages);
            dest.writeInt(this.IsSelfVote);
            dest.writeList(this.VoteAmounts);
            dest.writeInt(this.VoteTotalRecords);
            dest.writeList(this.Comments);
        }

        public ResultBean() {
        }

        /**
         * Reads exactly the sequence writeToParcel wrote: sixteen strings and one int mixed in
         * order, then the images, own-vote int, votes, vote total and comments.
         */
        protected ResultBean(Parcel in) {
            this.TopicId = in.readString();
            this.TopicDetail = in.readString();
            this.CommentsTotalRecords = in.readInt();
            this.UserId = in.readString();
            this.UserName = in.readString();
            this.UserAvatar = in.readString();
            this.CreateDateTime = in.readString();
            this.UserProvince = in.readString();
            this.UserSex = in.readString();
            this.Age = in.readString();
            this.TopicPosition = in.readString();
            this.SourceType = in.readString();
            this.MaritalStatus = in.readString();
            this.SourceTypeName = in.readString();
            this.Position = in.readString();
            this.Zodiac = in.readString();
            // Each list is allocated before readList so that TopicImages, VoteAmounts and Comments
            // are non-null after unparceling; the element class's loader is passed so each element
            // type can be resolved.
            this.TopicImages = new ArrayList<TopicImagesBean>();
            in.readList(this.TopicImages, TopicImagesBean.class.getClassLoader());
            this.IsSelfVote = in.readInt();
            this.VoteAmounts = new ArrayList<VoteBean>();
            in.readList(this.VoteAmounts, VoteBean.class.getClassLoader());
            this.VoteTotalRecords = in.readInt();
            this.Comments = new ArrayList<CommetBean>();
            in.readList(this.Comments, CommetBean.class.getClassLoader());
        }

        /**
         * Rebuilds a ResultBean when the outer list is read back, through the protected Parcel
         * constructor.
         */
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

        /**
         * Holds a full image URL and a thumbnail URL for one picture attached to a post.
         */
        public static class TopicImagesBean implements Parcelable {
            private String Url;
            private String ThumbUrl;

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getThumbUrl() {
                return ThumbUrl;
            }

            public void setThumbUrl(String ThumbUrl) {
                this.ThumbUrl = ThumbUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Url is written before ThumbUrl, and the constructor below reads them in that
                // order.
                dest.writeString(this.Url);
                dest.writeString(this.ThumbUrl);
            }

            public TopicImagesBean() {
            }

            protected TopicImagesBean(Parcel in) {
                this.Url = in.readString();
                this.ThumbUrl = in.readString();
            }

            public static final Parcelable.Creator<TopicImagesBean> CREATOR = new Parcelable.Creator<TopicImagesBean>() {
                @Override
                public TopicImagesBean createFromParcel(Parcel source) {
                    return new TopicImagesBean(source);
                }

                @Override
                public TopicImagesBean[] newArray(int size) {
                    return new TopicImagesBean[size];
                }
            };
        }
    }

    /**
     * Header data for the topic itself; click rate and people count are kept as strings, so a
     * caller must parse them before using them as numbers.
     */
    public static class HottopicinfoBean implements Parcelable {
        private String HotTopDetail;
        private String TopicDescription;
        private String ClickRate;
        private String PeopleCount;
        private String TopicPicUrl;

        public String getHotTopDetail() {
            return HotTopDetail;
        }

        public void setHotTopDetail(String HotTopDetail) {
            this.HotTopDetail = HotTopDetail;
        }

        public String getTopicDescription() {
            return TopicDescription;
        }

        public void setTopicDescription(String TopicDescription) {
            this.TopicDescription = TopicDescription;
        }

        public String getClickRate() {
            return ClickRate;
        }

        public void setClickRate(String ClickRate) {
            this.ClickRate = ClickRate;
        }

        public String getPeopleCount() {
            return PeopleCount;
        }

        public void setPeopleCount(String PeopleCount) {
            this.PeopleCount = PeopleCount;
        }

        public String getTopicPicUrl() {
            return TopicPicUrl;
        }

        public void setTopicPicUrl(String TopicPicUrl) {
            this.TopicPicUrl = TopicPicUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.HotTopDetail);
            dest.writeString(this.TopicDescription);
            dest.writeString(this.ClickRate);
            dest.writeString(this.PeopleCount);
            dest.writeString(this.TopicPicUrl);
        }

        public HottopicinfoBean() {
        }

        protected HottopicinfoBean(Parcel in) {
            this.HotTopDetail = in.readString();
            this.TopicDescription = in.readString();
            this.ClickRate = in.readString();
            this.PeopleCount = in.readString();
            this.TopicPicUrl = in.readString();
        }

        /**
         * Used by readParcelable in the outer class, after the class name has been resolved
         * through the passed loader.
         */
        public static final Parcelable.Creator<HottopicinfoBean> CREATOR = new Parcelable.Creator<HottopicinfoBean>() {
            @Override
            public HottopicinfoBean createFromParcel(Parcel source) {
                return new HottopicinfoBean(source);
            }

            @Override
            public HottopicinfoBean[] newArray(int size) {
                return new HottopicinfoBean[size];
            }
        };
    }
}
