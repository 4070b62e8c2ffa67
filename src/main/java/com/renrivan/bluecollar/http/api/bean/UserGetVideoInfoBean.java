/*
 * Models a response holding a status code, a message, a count kept as text and a list of company
 * entries, where each entry nests its own lists of comments and vote records, and lets the whole
 * tree travel inside an Android Parcel. isSucceed reduces the code string to a yes/no answer for
 * callers. At each of the four levels, writeToParcel writes the fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order. Lists
 * are written with writeList and rebuilt element by element through the element type's own
 * CREATOR, which is found via that type's class loader.
 */
package com.renrivan.bluecollar.http.api.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import com.renrivan.bluecollar.base.BaseApi;

/**
 * Parcelable, so an instance can be written into a Parcel, for example as an Intent or Bundle
 * extra, and rebuilt on the other side through CREATOR.
 */
public class UserGetVideoInfoBean implements Parcelable {

    public String code;
    public String msg;
    /**
     * The count stays as the text it arrived in; nothing here parses it, so a caller needing a
     * number must convert it and handle null or non-numeric values itself.
     */
    private String totolCount;
    /**
     * Null until set. After unparcelling it is always a list, possibly empty, because the Parcel
     * constructor assigns a fresh ArrayList before filling it.
     */
    private List<DataBean> data;

    // Both "0000" and "0" are treated as success codes
    public boolean isSucceed() {
        // Starts false, so a null or empty code, or any code other than the two accepted ones,
        // reports failure.
        boolean isSucceed = false;
        // isEmpty also returns true for null, so the equals calls below never run on a null code.
        if (!TextUtils.isEmpty(code)) {
            // Matching is exact: a code with leading or trailing spaces, such as " 0", matches
            // neither check and yields false.
            if (code.equals(BaseApi.SUCCESS_CODE)) {
                isSucceed = true;
            } else if (code.equals("0")) {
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

    public String getTotolCount() {
        return totolCount;
    }

    public void setTotolCount(String totolCount) {
        this.totolCount = totolCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor; only strings and lists of beans are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. A Parcel stores values by position, not by name, so the
        // constructor must read code, msg, totolCount and then the list in exactly this sequence.
        dest.writeString(this.code);
        dest.writeString(this.msg);
        dest.writeString(this.totolCount);
        // writeList records the size and then each element together with its class name, so
        // reading it back needs a class loader that can see DataBean. A null list is written as a
        // size marker with no elements.
        dest.writeList(this.data);
    }

    /**
     * Leaves all fields null; callers fill them through the setters.
     */
    public UserGetVideoInfoBean() {
    }

    /**
     * Reached through CREATOR. It reads values in the order writeToParcel wrote them, so a new
     * field must be added at the same position in both methods.
     */
    protected UserGetVideoInfoBean(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
        this.totolCount = in.readString();
        // readList adds into the list it receives rather than returning one, so the field must
        // already hold a list before the call.
        this.data = new ArrayList<>();
        // DataBean's class loader lets readList resolve the class name stored with each element
        // and call DataBean.CREATOR.
        in.readList(this.data, DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name when it rebuilds the bean from a Parcel.
     */
    public static final Parcelable.Creator<UserGetVideoInfoBean> CREATOR = new Parcelable.Creator<UserGetVideoInfoBean>() {
        @Override
        public UserGetVideoInfoBean createFromParcel(Parcel source) {
            return new UserGetVideoInfoBean(source);
        }

        @Override
        public UserGetVideoInfoBean[] newArray(int size) {
            // Only allocates an array of the requested size with null slots; Parcel uses it when
            // reading arrays of this type.
            return new UserGetVideoInfoBean[size];
        }
    };

    /**
     * One company entry with video, release and bulletin details plus lists of comments and vote
     * records. Its two count strings are not checked against the sizes of those lists.
     */
    public static class DataBean implements Parcelable {

        private String CompanyId;
        private String companyName;
        private String CommpanyContact;
        private String logo;
        private String CompanyVideo;
        private String CompanyVideoPic;
        /**
         * UploadTime, ReleaseTime and ReleaseValidity are raw strings; no format is enforced or
         * parsed here.
         */
        private String UploadTime;
        /**
         * ReleaseType is a String here, while VideoVoteBean.DataBean holds it as an int. The two
         * entry types therefore have different parcel layouts and are not interchangeable.
         */
        private String ReleaseType;
        private String ReleaseTime;
        private String ReleaseValidity;
        private String Announcement;
        private String BulletinTheme;
        /**
         * CommentsTotalRecords and VoteTotalRecords are separate strings; they are not derived
         * from Comments or VoteAmounts.
         */
        private String CommentsTotalRecords;
        private String VoteTotalRecords;
        /**
         * isVoted is text, not a boolean; no values of it are interpreted here.
         */
        private String isVoted;
        private List<CommentsBean> Comments;
        private List<VoteAmountsBean> VoteAmounts;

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

        public String getReleaseType() {
            return ReleaseType;
        }

        public void setReleaseType(String ReleaseType) {
            this.ReleaseType = ReleaseType;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            ReleaseTime = releaseTime;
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

        public List<CommentsBean> getComments() {
            return Comments;
        }

        public void setComments(List<CommentsBean> Comments) {
            this.Comments = Comments;
        }

        public List<VoteAmountsBean> getVoteAmounts() {
            return VoteAmounts;
        }

        public void setVoteAmounts(List<VoteAmountsBean> VoteAmounts) {
            this.VoteAmounts = VoteAmounts;
        }

        public String getIsVoted() {
            return isVoted;
        }

        public void setIsVoted(String isVoted) {
            this.isVoted = isVoted;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order defines the layout the Parcel constructor reads: fourteen strings,
            // then the two lists, with isVoted last.
            dest.writeString(this.CompanyId);
            dest.writeString(this.companyName);
            dest.writeString(this.CommpanyContact);
            dest.writeString(this.logo);
            dest.writeString(this.CompanyVideo);
            dest.writeString(this.CompanyVideoPic);
            dest.writeString(this.UploadTime);
            dest.writeString(this.ReleaseType);
            dest.writeString(this.ReleaseTime);
            dest.writeString(this.ReleaseValidity);
            dest.writeString(this.Announcement);
            dest.writeString(this.BulletinTheme);
            dest.writeString(this.CommentsTotalRecords);
            dest.writeString(this.VoteTotalRecords);
            // Each CommentsBean is written as a Parcelable along with its class name, so the
            // reader needs CommentsBean's class loader.
            dest.writeList(this.Comments);
            dest.writeList(this.VoteAmounts);
            // isVoted comes after both lists, unlike VideoVoteBean.DataBean, which writes it
            // before them. Moving this line without moving the matching read would shift every
            // value after it.
            dest.writeString(this.isVoted);
        }

        /**
         * Leaves every field null.
         */
        public DataBean() {
        }

        /**
         * Mirrors writeToParcel step by step. Reading the wrong kind of value at any position,
         * such as an int where a string was written, misaligns every value after it.
         */
        protected DataBean(Parcel in) {
            this.CompanyId = in.readString();
            this.companyName = in.readString();
            this.CommpanyContact = in.readString();
            this.logo = in.readString();
            this.CompanyVideo = in.readString();
            this.CompanyVideoPic = in.readString();
            this.UploadTime = in.readString();
            this.ReleaseType = in.readString();
            this.ReleaseTime = in.readString();
            this.ReleaseValidity = in.readString();
            this.Announcement = in.readString();
            this.BulletinTheme = in.readString();
            this.CommentsTotalRecords = in.readString();
            this.VoteTotalRecords = in.readString();
            // Both lists are created fresh before reading, so after unparcelling neither is ever
            // null, even if a null list was written.
            this.Comments = new ArrayList<CommentsBean>();
            in.readList(this.Comments, CommentsBean.class.getClassLoader());
            this.VoteAmounts = new ArrayList<VoteAmountsBean>();
            in.readList(this.VoteAmounts, VoteAmountsBean.class.getClassLoader());
            // Read last to match its position in writeToParcel, after the two lists.
            this.isVoted = in.readString();
        }

        /**
         * readList in the outer bean reaches this CREATOR through DataBean's class loader.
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
         * One comment under an entry. Every field is a string except SourceType.
         */
        public static class CommentsBean implements Parcelable {

            private String PeopleId;
            private String CommentsDetail;
            private String CommentsBy;
            /**
             * A primitive int parcelled with writeInt/readInt, so it is never null and reads as 0
             * when never set.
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

            public void setCommentsToId(String CommentsToId) {
                this.CommentsToId = CommentsToId;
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

            public void setCommentId(String commentId) {
                CommentId = commentId;
            }

            public String getCommentTo() {
                return CommentTo;
            }

            public void setCommentTo(String commentTo) {
                CommentTo = commentTo;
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
             * Reads the same sequence writeToParcel produced, using readInt at the fourth position
             * for SourceType.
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

        /**
         * One vote record, holding a person id and an avatar value, parcelled as two strings in a
         * fixed order.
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
                // PeopleId is written before VoteUserAvatar and must be read back in that order.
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
    }
}
