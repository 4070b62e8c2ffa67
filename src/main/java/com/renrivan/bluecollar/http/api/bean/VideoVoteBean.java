/*
 * Models a response with a status code, a message and a single company entry that nests lists of
 * comments and vote records, all of which can travel inside an Android Parcel. isSucceed maps the
 * code string to a yes/no answer. The entry is written with writeParcelable and read back with
 * readParcelable using DataBean's class loader. Inside the entry, the two lists go through
 * writeList and readList and are rebuilt via CommentsBean.CREATOR and VoteAmountsBean.CREATOR.
 * Each writeToParcel and its matching Parcel constructor must handle the same fields in the same
 * order.
 */
package com.renrivan.bluecollar.http.api.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import com.renrivan.bluecollar.base.BaseApi;

/**
 * Unlike UserGetVideoInfoBean, this carries one DataBean rather than a list and has no count
 * field.
 */
public class VideoVoteBean implements Parcelable {

    public String code;
    public String msg;
    /**
     * The single entry, null until set. After unparcelling it is null again if it was null when
     * written, because writeParcelable records a null marker in its place.
     */
    private DataBean data;

    // Both "0000" and "0" are treated as success codes
    public boolean isSucceed(){
        // Starts false; only the two accepted codes below turn it true.
        boolean isSucceed = false;
        // isEmpty also returns true for null, which keeps the equals calls below from running on a
        // null code.
        if (!TextUtils.isEmpty(code)){
            // Matching is exact, so a code with leading or trailing spaces reports failure.
            if (code.equals(BaseApi.SUCCESS_CODE)){
                isSucceed = true;
            }else if (code.equals("0")){
                isSucceed = true;
            }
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is code, msg, then the entry; the Parcel constructor reads them back in
        // exactly this order.
        dest.writeString(this.code);
        dest.writeString(this.msg);
        // writeParcelable stores DataBean's class name before its fields, so readParcelable can
        // locate DataBean.CREATOR. flags are passed on unchanged.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Leaves all fields null; callers fill them through the setters.
     */
    public VideoVoteBean() {
    }

    /**
     * Reached through CREATOR; the three reads must stay in the order writeToParcel uses.
     */
    protected VideoVoteBean(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
        // readParcelable needs DataBean's class loader to resolve the class name stored by
        // writeParcelable.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name when it rebuilds the bean from a Parcel.
     */
    public static final Parcelable.Creator<VideoVoteBean> CREATOR = new Parcelable.Creator<VideoVoteBean>() {
        @Override
        public VideoVoteBean createFromParcel(Parcel source) {
            return new VideoVoteBean(source);
        }

        @Override
        public VideoVoteBean[] newArray(int size) {
            // Only allocates an array of the requested size with null slots.
            return new VideoVoteBean[size];
        }
    };

    /**
     * Has the same fields as UserGetVideoInfoBean.DataBean, but ReleaseType is an int and isVoted
     * is parcelled before the lists, so the two parcel layouts differ.
     */
    public static class DataBean implements Parcelable {

        private String CompanyId;
        private String companyName;
        private String CommpanyContact;
        private String logo;
        private String CompanyVideo;
        private String CompanyVideoPic;
        private String UploadTime;
        /**
         * A primitive int: it is 0 when never set and is parcelled with writeInt/readInt.
         */
        private int ReleaseType;
        private String ReleaseTime;
        private String ReleaseValidity;
        private String Announcement;
        private String BulletinTheme;
        /**
         * The count strings are not derived from, or checked against, the sizes of Comments and
         * VoteAmounts.
         */
        private String CommentsTotalRecords;
        private String VoteTotalRecords;
        private String isVoted;

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCommpanyContact() {
            return CommpanyContact;
        }

        public void setCommpanyContact(String commpanyContact) {
            CommpanyContact = commpanyContact;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCompanyVideo() {
            return CompanyVideo;
        }

        public void setCompanyVideo(String CompanyVideo) {
            this.CompanyVideo = CompanyVideo;
        }

        public String getCompanyVideoPic() {
            return CompanyVideoPic;
        }

        public void setCompanyVideoPic(String companyVideoPic) {
            CompanyVideoPic = companyVideoPic;
        }

        public String getUploadTime() {
            return UploadTime;
        }

        public void setUploadTime(String UploadTime) {
            this.UploadTime = UploadTime;
        }

        public int getReleaseType() {
            return ReleaseType;
        }

        public void setReleaseType(int ReleaseType) {
            this.ReleaseType = ReleaseType;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String ReleaseTime) {
            this.ReleaseTime = ReleaseTime;
        }

        public String getReleaseValidity() {
            return ReleaseValidity;
        }

        public void setReleaseValidity(String releaseValidity) {
            ReleaseValidity = releaseValidity;
        }

        public String getAnnouncement() {
            return Announcement;
        }

        public void setAnnouncement(String Announcement) {
            this.Announcement = Announcement;
        }

        public String getBulletinTheme() {
            return BulletinTheme;
        }

        public void setBulletinTheme(String BulletinTheme) {
            this.BulletinTheme = BulletinTheme;
        }

        public String getCommentsTotalRecords() {
            return CommentsTotalRecords;
        }

        public void setCommentsTotalRecords(String CommentsTotalRecords) {
            this.CommentsTotalRecords = CommentsTotalRecords;
        }

        public String getVoteTotalRecords() {
            return VoteTotalRecords;
        }

        public void setVoteTotalRecords(String VoteTotalRecords) {
            this.VoteTotalRecords = VoteTotalRecords;
        }

        public String getIsVoted() {
            return isVoted;
        }

        public void setIsVoted(String isVoted) {
            this.isVoted = isVoted;
        }

        public List<CommentsBean> getComments() {
            return Comments;
        }

        public void setComments(List<CommentsBean> comments) {
            Comments = comments;
        }

        /**
         * These are declared after their accessors. A field's position in the class has no effect;
         * only writeToParcel and the Parcel constructor set the parcel order.
         */
        private List<CommentsBean> Comments;
        private List<VoteAmountsBean> VoteAmounts;

        public List<VoteAmountsBean> getVoteAmounts() {
            return VoteAmounts;
        }

        public void setVoteAmounts(List<VoteAmountsBean> VoteAmounts) {
            this.VoteAmounts = VoteAmounts;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The layout is seven strings, the int ReleaseType, seven more strings ending with
            // isVoted, then the two lists.
            dest.writeString(this.CompanyId);
            dest.writeString(this.companyName);
            dest.writeString(this.CommpanyContact);
            dest.writeString(this.logo);
            dest.writeString(this.CompanyVideo);
            dest.writeString(this.CompanyVideoPic);
            dest.writeString(this.UploadTime);
            // This writeInt must meet readInt at the same position in the constructor; reading it
            // as a string would misalign every later value.
            dest.writeInt(this.ReleaseType);
            dest.writeString(this.ReleaseTime);
            dest.writeString(this.ReleaseValidity);
            dest.writeString(this.Announcement);
            dest.writeString(this.BulletinTheme);
            dest.writeString(this.CommentsTotalRecords);
            dest.writeString(this.VoteTotalRecords);
            // isVoted goes before the lists here, the reverse of UserGetVideoInfoBean.DataBean.
            dest.writeString(this.isVoted);
            // writeList writes the size, then each element with its class name. A null list
            // becomes a size marker with no elements.
            dest.writeList(this.Comments);
            dest.writeList(this.VoteAmounts);
        }

        /**
         * Leaves the strings and lists null and ReleaseType at 0.
         */
        public DataBean() {
        }

        /**
         * Mirrors writeToParcel value by value; any change in one method needs the same change at
         * the same position in the other.
         */
        protected DataBean(Parcel in) {
            this.CompanyId = in.readString();
            this.companyName = in.readString();
            this.CommpanyContact = in.readString();
            this.logo = in.readString();
            this.CompanyVideo = in.readString();
            this.CompanyVideoPic = in.readString();
            this.UploadTime = in.readString();
            // readInt at the eighth position matches writeInt in writeToParcel.
            this.ReleaseType = in.readInt();
            this.ReleaseTime = in.readString();
            this.ReleaseValidity = in.readString();
            this.Announcement = in.readString();
            this.BulletinTheme = in.readString();
            this.CommentsTotalRecords = in.readString();
            this.VoteTotalRecords = in.readString();
            // Read before the lists to match the write order.
            this.isVoted = in.readString();
            // Fresh lists are needed because readList adds into the list it is given. After
            // unparcelling, neither list is ever null.
            this.Comments = new ArrayList<>();
            in.readList(this.Comments, CommentsBean.class.getClassLoader());
            this.VoteAmounts = new ArrayList<>();
            in.readList(this.VoteAmounts, VoteAmountsBean.class.getClassLoader());
        }

        /**
         * readParcelable in VideoVoteBean finds this CREATOR through DataBean's class loader.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One vote record parcelled as two strings. The order of nested classes inside DataBean
         * does not affect the parcel layout.
         */
        public static class VoteAmountsBean implements Parcelable {
            private String PeopleId;
            private String VoteUserAvatar;

            public String getPeopleId() {
                return PeopleId;
            }

            public void setPeopleId(String PeopleId) {
                this.PeopleId = PeopleId;
            }

            public String getVoteUserAvatar() {
                return VoteUserAvatar;
            }

            public void setVoteUserAvatar(String VoteUserAvatar) {
                this.VoteUserAvatar = VoteUserAvatar;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // PeopleId is written before VoteUserAvatar and must be read in that order.
                dest.writeString(this.PeopleId);
                dest.writeString(this.VoteUserAvatar);
            }

            public VoteAmountsBean() {
            }

            protected VoteAmountsBean(Parcel in) {
                this.PeopleId = in.readString();
                this.VoteUserAvatar = in.readString();
            }

            /**
             * DataBean's Parcel constructor reaches this through readList with VoteAmountsBean's
             * class loader.
             */
            public static final Parcelable.Creator<VoteAmountsBean> CREATOR = new Parcelable.Creator<VoteAmountsBean>() {
                @Override
                public VoteAmountsBean createFromParcel(Parcel source) {
                    return new VoteAmountsBean(source);
                }

                @Override
                public VoteAmountsBean[] newArray(int size) {
                    return new VoteAmountsBean[size];
                }
            };
        }

        /**
         * One comment under the entry: nine fields, all strings except SourceType.
         */
        public static class CommentsBean implements Parcelable {

            private String PeopleId;
            private String CommentsDetail;
            private String CommentsBy;
            /**
             * A primitive int, so it is never null and reads as 0 when never set.
             */
            private int SourceType;
            private String CommentsToId;
            private String CommentsDate;
            private String peoplephoto;
            private String CommentId;
            private String CommentTo;

            public String getPeopleId() {
                return PeopleId;
            }

            public void setPeopleId(String PeopleId) {
                this.PeopleId = PeopleId;
            }

            public String getCommentsDetail() {
                return CommentsDetail;
            }

            public void setCommentsDetail(String CommentsDetail) {
                this.CommentsDetail = CommentsDetail;
            }

            public String getCommentsBy() {
                return CommentsBy;
            }

            public void setCommentsBy(String CommentsBy) {
                this.CommentsBy = CommentsBy;
            }

            public int getSourceType() {
                return SourceType;
            }

            public void setSourceType(int SourceType) {
                this.SourceType = SourceType;
            }

            public String getCommentsToId() {
                return CommentsToId;
            }

            public void setCommentsToId(String commentsToId) {
                CommentsToId = commentsToId;
            }

            public String getCommentsDate() {
                return CommentsDate;
            }

            public void setCommentsDate(String CommentsDate) {
                this.CommentsDate = CommentsDate;
            }

            public String getPeoplephoto() {
                return peoplephoto;
            }

            public void setPeoplephoto(String peoplephoto) {
                this.peoplephoto = peoplephoto;
            }

            public String getCommentId() {
                return CommentId;
            }

            public void setCommentId(String CommentId) {
                this.CommentId = CommentId;
            }

            public String getCommentTo() {
                return CommentTo;
            }

            public void setCommentTo(String CommentTo) {
                this.CommentTo = CommentTo;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order must match the Parcel constructor: three strings, the int SourceType,
                // then five strings.
                dest.writeString(this.PeopleId);
                dest.writeString(this.CommentsDetail);
                dest.writeString(this.CommentsBy);
                dest.writeInt(this.SourceType);
                dest.writeString(this.CommentsToId);
                dest.writeString(this.CommentsDate);
                dest.writeString(this.peoplephoto);
                dest.writeString(this.CommentId);
                dest.writeString(this.CommentTo);
            }

            /**
             * Leaves the strings null and SourceType at 0.
             */
            public CommentsBean() {
            }

            /**
             * Reads the same sequence writeToParcel produced, with readInt at the fourth position.
             */
            protected CommentsBean(Parcel in) {
                this.PeopleId = in.readString();
                this.CommentsDetail = in.readString();
                this.CommentsBy = in.readString();
                this.SourceType = in.readInt();
                this.CommentsToId = in.readString();
                this.CommentsDate = in.readString();
                this.peoplephoto = in.readString();
                this.CommentId = in.readString();
                this.CommentTo = in.readString();
            }

            /**
             * DataBean's Parcel constructor reaches this through readList with CommentsBean's
             * class loader.
             */
            public static final Parcelable.Creator<CommentsBean> CREATOR = new Parcelable.Creator<CommentsBean>() {
                @Override
                public CommentsBean createFromParcel(Parcel source) {
                    return new CommentsBean(source);
                }

                @Override
                public CommentsBean[] newArray(int size) {
                    return new CommentsBean[size];
                }
            };
        }
    }
}
