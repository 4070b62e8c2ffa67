// Backend stand-in: community topics/comments/votes/reports, hometown groups, dynamics, events, system messages, company videos, live rooms, video queue.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stub.BackendStub.fail;
import static stub.BackendStub.ok;
import static stub.Db.empty;
import static stub.Db.list;
import static stub.Db.map;
import static stub.Db.num;
import static stub.Db.str;

class CommunityApi {
    private static final String[] ZODIAC = {"猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊"};
    private final BackendStub s;
    private final Db db;
    private final PeopleApi people;

    CommunityApi(BackendStub s) {
        this.s = s;
        this.db = s.db;
        this.people = new PeopleApi(s);
    }

    void register() {
        s.on("Topics/getTopic.ashx", "List", this::topics);
        s.on("Topics/getTopic.ashx", "ACTION_LIST", this::topics);
        s.on("Topics/getTopic.ashx", "listselfforcreate", this::topics);
        s.on("Topics/getTopic.ashx", "listselfforvisit", this::topics);
        s.on("Topics/getTopic.ashx", "Item", r -> {
            Map<String, Object> t = db.find("topics", "TopicId", r.p("topicId"));
            if (t == null) return fail("0001", "该说说已被删除");
            t.put("_views", num(t.get("_views")) + 1);
            return ok("result", topic(t, r.p("peopleId")));
        });
        s.on("Topics/getTopic.ashx", "myinfolist", this::myInfo);
        s.on("Topics/getTopic.ashx", "topicShareInfo", r -> {
            db.insert("shares", null, "peopleId", r.p("peopleId"), "topicId", r.p("topicId"), "addDate", Db.now());
            return ok("msg", "分享成功");
        });
        s.on("Topics/getTopic.ashx", "isentercommunity", this::isEnterCommunity);
        s.on("Topics/getTopic.ashx", "entercommunity", this::enterCommunity);
        s.on("Topics/getHotTopicInfo.ashx", null, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> h : list(db.seed.get("hotTopics")))
                out.add(map("hotTopicID", h.get("hotTopicID"), "hotTopDetail", h.get("hotTopDetail"), "HotTopicID", h.get("hotTopicID"),
                        "HotTopDetail", h.get("hotTopDetail"), "TopicDescription", h.get("TopicDescription"), "TopicPicUrl", h.get("TopicPicUrl")));
            return ok("result", out);
        });
        s.on("Topics/createTopic.ashx", null, this::createTopic);
        s.on("Topics/uploadPictures.ashx", null, r -> uploadPictures(r, false));
        s.on("Activetity/UploadAcPic.ashx", null, r -> uploadPictures(r, true));
        s.on("Topics/postComment.ashx", null, r -> comment(r, "topics", "TopicId", r.p("topicId")));
        s.on("Activetity/CreateComments.ashx", null, r -> comment(r, "activities", "ActivityId", r.p("ActivityId")));
        s.on("Topics/deleteComment.ashx", null, this::deleteComment);
        s.on("Topics/vote.ashx", null, r -> vote(r, "topics", "TopicId", r.p("topicId")));
        s.on("Activetity/CreateVote.ashx", null, r -> vote(r, "activities", "ActivityId", r.p("ActivityId")));
        s.on("Topics/deleteTopic.ashx", null, r -> delete(r, "topics", "TopicId", r.p("topicId")));
        s.on("Activetity/DeleteActivity.ashx", null, r -> delete(r, "activities", "ActivityId", r.p("ActivityId")));
        s.on("Topics/reportTopic.ashx", null, r -> report(r, "topics", "TopicId", r.p("topicId")));
        s.on("Activetity/CreateAcReportInfo.ashx", null, r -> report(r, "activities", "ActivityId", r.p("ActivityId")));
        s.on("Topics/GetDynamicInfo.ashx", "DYNAMICPROMPT", r ->
                ok("result", String.valueOf(db.where("dynamics", "_owner", r.p("peopleId"), "_read", false).size())));
        s.on("Topics/GetDynamicInfo.ashx", "GetDynamicRecord", r -> dynamics(r, false));
        s.on("Topics/GetDynamicInfo.ashx", "GetDynamicRecordHistory", r -> dynamics(r, true));
        s.on("Topics/GetDynamicInfo.ashx", "SetDynamicRecordRead", this::dynamicsRead);
        s.on("Activetity/GetActivityInfo.ashx", "List", this::activities);
        s.on("Activetity/GetActivityInfo.ashx", "Search", this::activities);
        s.on("Activetity/GetActivityInfo.ashx", "listselfforcreate", this::activities);
        s.on("Activetity/GetActivityInfo.ashx", "listselfforvisit", this::activities);
        s.on("Activetity/GetActivityInfo.ashx", "Item", r -> {
            Map<String, Object> a = db.find("activities", "ActivityId", r.p("ActivityId"));
            return a == null ? fail("0001", "该活动已被删除") : ok("result", activity(a, r.p("peopleId")));
        });
        s.on("Activetity/CreateActivtity.ashx", null, r -> saveActivity(r, null));
        s.on("Activetity/UpdateActivity.ashx", null, r -> {
            Map<String, Object> a = db.find("activities", "ActivityId", r.p("ActivityId"));
            return a == null ? fail("0001", "该活动已被删除") : saveActivity(r, a);
        });
        s.on("Activetity/SetSignInfo.ashx", null, this::sign);
        s.on("Activetity/GetSignInfo.ashx", null, this::signers);
        s.on("Map/GetAddressPoint.ashx", null, this::addressPoint);
        s.on("SysMessage/getSysMsg.ashx", null, this::sysMessages);
        s.on("SysMessage/getSysMsgNoReadCount.ashx", null, r -> {
            int n = 0;
            for (Map<String, Object> m : db.table("sysmsgs")) if (!JobsApi.readers(m).contains(r.p("customerId"))) n++;
            return ok("result", n);
        });
        s.on("UsersGetVideoInfo.ashx", "getvideoinfo", this::videos);
        s.on("UsersGetVideoInfo.ashx", "videovote", this::videoVote);
        s.on("UsersGetVideoInfo.ashx", "videoform", this::videoComment);
        s.on("UsersGetVideoInfo.ashx", "getcompanyinfo", this::videoCompany);
        s.on("UsersGetVideoInfo.ashx", "getcommendinfo", r -> {
            List<Map<String, Object>> all = videoComments(r.p("CompanyId"));
            return ok("totolCount", String.valueOf(all.size()), "data", Db.page(all, r.p("pageIndex"), r.p("pageSize"), 10));
        });
        s.on("UsersGetVideoInfo.ashx", "getannouncement", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : Db.page(Db.newest(db.table("videos"), "ReleaseTime"), r.p("pageIndex"), r.p("pageSize"), 10)) {
                Map<String, Object> c = db.find("companies", "customerID", v.get("CompanyId"));
                out.add(map("companyName", c == null ? "" : c.get("companyName"), "BulletinTheme", v.get("BulletinTheme"),
                        "ReleaseTime", Db.fmt(v.get("ReleaseTime"), "yyyy-MM-dd HH:mm"), "Announcement", v.get("Announcement"),
                        "CompanyId", v.get("CompanyId"), "logo", c == null ? "" : c.get("logo")));
            }
            return ok("data", out);
        });
        s.on("Broadcast/Broadcast.ashx", "room_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : db.table("videos")) {
                Map<String, Object> c = db.find("companies", "customerID", v.get("CompanyId"));
                if (c != null) out.add(map("UserId", c.get("customerID"), "Companyname", c.get("companyName"),
                        "CompanyAddress", c.get("companyAddress"), "CompanyLogo", c.get("logo")));
            }
            return ok("data", out);
        });
        s.on("Broadcast/Broadcast.ashx", "posinfo_list", r -> {
            List<Object> out = new ArrayList<>();
            JobsApi jobs = new JobsApi(s);
            for (Map<String, Object> j : db.where("jobs", "customerID", r.p("roomId"))) out.add(jobs.job(j, ""));
            return ok("data", out);
        });
        s.on("Broadcast/Broadcast.ashx", "sendtxt", r -> {
            if (r.p("txt").trim().isEmpty()) return fail("0001", "内容不能为空");
            Map<String, Object> u = people.user(r.p("customerId"));
            db.insert("broadcasts", null, "roomId", r.p("roomId"), "customerId", r.p("customerId"),
                    "Name", u == null ? "" : displayName(u), "text", r.p("txt"), "_time", System.currentTimeMillis());
            return ok("msg", "发送成功");
        });
        s.on("Broadcast/Broadcast.ashx", "txt_list", r -> {
            List<Object> out = new ArrayList<>();
            long last = num(r.p("lastTime"));
            for (Map<String, Object> b : db.where("broadcasts", "roomId", r.p("roomId")))
                if (num(b.get("_time")) > last)
                    out.add(map("Name", b.get("Name"), "text", b.get("text"), "sendDate", Db.fmt(b.get("_time"), "HH:mm:ss")));
            return ok("data", out, "lastTime", String.valueOf(System.currentTimeMillis()));
        });
        s.on("Queue/GetQueueList.ashx", "Meetid", r -> {
            Map<String, Object> j = db.find("jobs", "positionId", r.p("PositionId"));
            return j == null ? fail("0001", "职位不存在") : ok("Result", "meet" + j.get("positionId"));
        });
        s.on("Queue/GetQueueList.ashx", "wait", r -> {
            if (db.where("queue", "MeetId", r.p("MeetId"), "PeopleId", r.p("PeopleId")).isEmpty())
                db.insert("queue", null, "MeetId", r.p("MeetId"), "PeopleId", r.p("PeopleId"), "PositionId", r.p("PositionId"),
                        "_time", System.currentTimeMillis());
            return ok("msg", "已进入排队");
        });
        s.on("Queue/GetQueueList.ashx", "leave", r -> {
            db.table("queue").removeAll(db.where("queue", "MeetId", r.p("MeetId"), "PeopleId", r.p("PeopleId")));
            return ok("Result", r.p("MeetId"));
        });
        s.on("Queue/GetQueueList.ashx", "list", this::queue);
        s.on("Video/RefuseEnterVideo.ashx", null, r -> {
            db.insert("videopush", null, "kind", "refuse", "peopleId", r.p("peopleId"), "addDate", Db.now());
            return ok();
        });
        s.on("Video/SendToEnterText.ashx", null, this::videoText);
        s.on("Video/SendToUserText.ashx", null, this::videoText);
    }

    // ---- people as the community shows them ----

    private static String displayName(Map<String, Object> u) {
        return empty(u.get("NickName")) ? str(u.get("name")) : str(u.get("NickName"));
    }

    private String province(Map<String, Object> u) {
        String code = str(u.get("_household"));
        return code.isEmpty() ? "" : code.split("-")[0];
    }

    private void author(Map<String, Object> m, String peopleId) {
        Map<String, Object> u = people.user(peopleId);
        if (u == null) u = map();
        String birthday = str(u.get("Birthday"));
        m.put("UserId", peopleId);
        m.put("UserName", displayName(u));
        m.put("UserAvatar", str(u.get("peoplePhoto")));
        m.put("UserSex", db.dictName(u.get("_sex")));
        m.put("UserProvince", db.areaName(province(u)));
        m.put("Age", birthday.matches("\\d{4}.*") ? String.valueOf(
                Integer.parseInt(Db.fmt(System.currentTimeMillis(), "yyyy")) - Integer.parseInt(birthday.substring(0, 4))) : "");
        m.put("Zodiac", birthday.matches("\\d{4}.*") ? ZODIAC[Integer.parseInt(birthday.substring(0, 4)) % 12] : "");
        m.put("MaritalStatus", db.dictName(u.get("_marital")));
        m.put("Position", str(u.get("PositionName")));
        m.put("SourceType", 1);
        m.put("SourceTypeName", "求职者");
    }

    private static String seconds(long millis) {
        return String.valueOf(millis / 1000);
    }

    // ---- topics ----

    private List<Map<String, Object>> commentsOf(String table, Object id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : db.where("comments", "_on", table, "_target", id)) {
            Map<String, Object> u = people.user(str(c.get("CommentsById")));
            Map<String, Object> m = new java.util.LinkedHashMap<>(c);
            m.put("CommentsBy", u == null ? "" : displayName(u));
            m.put("peoplephoto", u == null ? "" : str(u.get("peoplePhoto")));
            out.add(m);
        }
        return out;
    }

    private List<Map<String, Object>> votesOf(String table, Object id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : db.where("votes", "_on", table, "_target", id)) {
            Map<String, Object> u = people.user(str(v.get("VoteUserId")));
            out.add(map("VoteUserId", v.get("VoteUserId"), "VoteUserAvatar", u == null ? "" : str(u.get("peoplePhoto"))));
        }
        return out;
    }

    /** A topic as chatBean.ChatBean (and the hot-topic/my-state beans) read it. */
    private Map<String, Object> topic(Map<String, Object> t, String viewer) {
        Map<String, Object> m = map("TopicId", t.get("TopicId"), "TopicDetail", t.get("TopicDetail"),
                "TopicPosition", t.get("position"), "CreateDateTime", seconds(num(t.get("_time"))));
        author(m, str(t.get("UserId")));
        List<Map<String, Object>> comments = commentsOf("topics", t.get("TopicId")), votes = votesOf("topics", t.get("TopicId"));
        m.put("Comments", comments);
        m.put("CommentsTotalRecords", comments.size());
        m.put("VoteAmounts", votes);
        m.put("VoteTotalRecords", votes.size());
        boolean mine = false;
        for (Map<String, Object> v : votes) mine |= viewer.equals(v.get("VoteUserId"));
        m.put("IsSelfVote", mine ? 1 : 0);
        m.put("TopicImages", t.get("images"));
        return m;
    }

    private Object topics(Req r) {
        String act = r.act(), viewer = r.p("peopleId"), type = r.p("Type");
        Map<String, Object> me = people.user(viewer);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> t : db.table("topics")) {
            String owner = str(t.get("UserId"));
            Map<String, Object> u = people.user(owner);
            if (act.equals("listselfforcreate")) {
                if (!owner.equals(viewer)) continue;
            } else if (act.equals("listselfforvisit")) {
                if (db.where("comments", "_on", "topics", "_target", t.get("TopicId"), "CommentsById", viewer).isEmpty()
                        && db.where("votes", "_on", "topics", "_target", t.get("TopicId"), "VoteUserId", viewer).isEmpty()) continue;
            } else {
                String mold = r.p("mold");
                if (!mold.isEmpty() && !mold.equals(str(t.get("mold")))) continue;
                if (!r.p("hottopicid").isEmpty() && !r.p("hottopicid").equals(str(t.get("hottopicid")))) continue;
                if (!r.p("Householdid").isEmpty() && !r.p("Householdid").equals(str(t.get("Householdid")))) continue;
                if ("1".equals(r.p("ischosen")) || "3".equals(r.p("topictype"))) {
                    if (!"1".equals(str(t.get("ischosen")))) continue;
                }
                if ("2".equals(type) && (me == null || u == null || province(me).isEmpty() || !province(me).equals(province(u)))) continue;
                if ("3".equals(type) && (u == null || !"21".equals(str(u.get("_marital"))))) continue;
                if ("4".equals(type) && distance(r, t.get("longitude"), t.get("latitude")) > 50) continue;
            }
            hits.add(t);
        }
        hits = Db.newest(hits, "_time");
        if ("1".equals(r.p("topictype"))) {
            Collections.sort(hits, new Comparator<Map<String, Object>>() {
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    return Integer.compare(heat(b), heat(a));
                }
            });
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : Db.page(hits, r.p("pageIndex"), r.p("pageSize"), 10)) out.add(topic(t, viewer));
        Map<String, Object> answer = ok("result", out, "totalcount", hits.size());
        if (!r.p("Householdid").isEmpty()) answer.put("CommunityInfo", community(r.p("Householdid")));
        if (!r.p("hottopicid").isEmpty()) {
            for (Map<String, Object> h : list(db.seed.get("hotTopics")))
                if (r.p("hottopicid").equals(str(h.get("hotTopicID")))) {
                    int people = 0;
                    List<Object> seen = new ArrayList<>();
                    for (Map<String, Object> t : hits) if (!seen.contains(t.get("UserId"))) { seen.add(t.get("UserId")); people++; }
                    answer.put("hottopicinfo", map("HotTopDetail", h.get("hotTopDetail"), "TopicDescription", h.get("TopicDescription"),
                            "ClickRate", String.valueOf(hits.size()), "PeopleCount", String.valueOf(people), "TopicPicUrl", h.get("TopicPicUrl")));
                }
        }
        return answer;
    }

    private int heat(Map<String, Object> t) {
        return db.where("comments", "_on", "topics", "_target", t.get("TopicId")).size()
                + db.where("votes", "_on", "topics", "_target", t.get("TopicId")).size();
    }

    /** Kilometres between the request's position and a point (0 when either is unknown). */
    private static double distance(Req r, Object lng, Object lat) {
        try {
            double lo1 = Double.parseDouble(r.p("longitude")), la1 = Double.parseDouble(r.p("latitude"));
            double lo2 = Double.parseDouble(str(lng)), la2 = Double.parseDouble(str(lat));
            double x = Math.toRadians(lo2 - lo1) * Math.cos(Math.toRadians((la1 + la2) / 2)), y = Math.toRadians(la2 - la1);
            return Math.sqrt(x * x + y * y) * 6371;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Map<String, Object> community(String householdId) {
        Map<String, Object> first = null;
        for (Map<String, Object> c : Db.newest(db.where("members", "Householdid", householdId), "_time")) first = c;
        return map("CommunityName", db.areaName(householdId) + "老乡群", "CommunityPhoto", "/img/community_" + householdId + ".png",
                "CommunityNotice", "欢迎" + db.areaName(householdId) + "老乡加入，互帮互助，一起找好工作！",
                "addDate", first == null ? "" : Db.fmt(first.get("_time"), "yyyy-MM-dd"),
                "CommunityUesrCount", String.valueOf(db.where("members", "Householdid", householdId).size()));
    }

    private Object myInfo(Req r) {
        Map<String, Object> u = people.user(r.p("PeopleId"));
        if (u == null) return fail("0001", "用户不存在");
        List<Object> out = new ArrayList<>();
        int comments = 0, votes = 0;
        for (Map<String, Object> t : Db.newest(db.where("topics", "UserId", u.get("peopleId")), "_time")) {
            Map<String, Object> m = topic(t, str(u.get("peopleId")));
            comments += (Integer) m.get("CommentsTotalRecords");
            votes += (Integer) m.get("VoteTotalRecords");
            out.add(m);
        }
        return ok("totalcount", out.size(), "result", out, "peopleinfo", map("PeoplePhoto", str(u.get("peoplePhoto")),
                "Name", displayName(u), "CommentsCount", String.valueOf(comments), "VoteCount", String.valueOf(votes)));
    }

    private Object isEnterCommunity(Req r) {
        Map<String, Object> u = people.user(r.p("PeopleId"));
        if (u == null) return fail("0001", "用户不存在");
        String home = province(u);
        if (home.isEmpty()) return ok("result", map("userstate", "0", "householdname", "", "householdid", ""));
        if (db.areas.get(num(home)) == null) return ok("result", map("userstate", "9", "householdname", "", "householdid", home));
        Map<String, Object> member = db.find("members", "PeopleId", u.get("peopleId"));
        String state = member == null ? "1" : home.equals(member.get("Householdid")) ? "4" : "2";
        return ok("result", map("userstate", state, "householdname", db.areaName(home), "householdid", home));
    }

    private Object enterCommunity(Req r) {
        Map<String, Object> u = people.user(r.p("PeopleId"));
        if (u == null) return fail("0001", "用户不存在");
        if (db.areas.get(num(r.p("Householdid"))) == null) return fail("0009", "不存在该社区");
        db.table("members").removeAll(db.where("members", "PeopleId", u.get("peopleId")));
        db.insert("members", null, "PeopleId", u.get("peopleId"), "Householdid", r.p("Householdid"), "_time", System.currentTimeMillis());
        return ok("msg", "加入" + db.areaName(r.p("Householdid")) + "社区成功");
    }

    private Object createTopic(Req r) {
        Map<String, Object> u = people.user(r.p("peopleId"));
        if (u == null) return fail("0001", "请先登录");
        if (r.p("topicDetail").trim().isEmpty() && images(r.p("upFiles")).isEmpty()) return fail("0001", "内容不能为空");
        db.insert("topics", "TopicId", "UserId", u.get("peopleId"), "TopicDetail", r.p("topicDetail"), "images", images(r.p("upFiles")),
                "position", r.p("position"), "Type", r.p("Type"), "longitude", r.p("longitude"), "latitude", r.p("latitude"),
                "mold", r.p("mold"), "ischosen", r.p("ischosen"), "hottopicid", r.p("hottopicid"),
                "Householdid", r.p("Householdid"), "_time", System.currentTimeMillis());
        return ok("msg", "发表成功");
    }

    /** The upFiles JSON list of pictures as posted (Url, ThumbUrl, ...). */
    private static List<Object> images(String json) {
        List<Object> out = new ArrayList<>();
        if (json.trim().isEmpty()) return out;
        try {
            JsonElement e = new JsonParser().parse(json);
            if (e.isJsonArray()) for (JsonElement x : (JsonArray) e) out.add(Db.toJava(x));
        } catch (RuntimeException ignored) {
        }
        return out;
    }

    private Object uploadPictures(Req r, boolean activity) {
        List<Object> paths = new ArrayList<>();
        for (String part : new ArrayList<>(r.files.keySet())) {
            String url = s.keepFile(r, part, r.p("peopleId"));
            if (activity) paths.add(map("Url", url, "ThumbUrl", url, "SquareUrl", url, "RectangleUrl", url));
            else paths.add(map("Url", url, "ThumbUrl", url));
        }
        return paths.isEmpty() ? fail("0001", "没有收到图片") : ok("msg", "上传成功", "paths", paths);
    }

    private Object comment(Req r, String table, String idKey, String id) {
        Map<String, Object> u = people.user(r.p("peopleId"));
        Map<String, Object> target = db.find(table, idKey, id);
        if (u == null) return fail("0001", "请先登录");
        if (target == null) return fail("0001", "内容已被删除");
        if (r.p("commentDetail").trim().isEmpty()) return fail("0001", "评论内容不能为空");
        Map<String, Object> to = people.user(r.p("replyToId"));
        db.insert("comments", "CommentId", "_on", table, "_target", id, "CommentsById", u.get("peopleId"),
                "CommentsDetail", r.p("commentDetail"), "CommentToId", r.p("replyToId"), "CommentTo", to == null ? "" : displayName(to),
                "CommentsDate", Db.fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), "_time", System.currentTimeMillis());
        if (table.equals("topics")) dynamic(target, u, "1", r.p("commentDetail"));
        return ok("msg", "评论成功");
    }

    private Object deleteComment(Req r) {
        Map<String, Object> c = db.find("comments", "CommentId", r.p("commentId"));
        if (c == null) return fail("0001", "评论不存在");
        Map<String, Object> topic = db.find("topics", "TopicId", c.get("_target"));
        if (!r.p("peopleId").equals(c.get("CommentsById")) && (topic == null || !r.p("peopleId").equals(topic.get("UserId"))))
            return fail("0001", "只能删除自己的评论");
        db.table("comments").remove(c);
        return ok("msg", "删除成功");
    }

    private Object vote(Req r, String table, String idKey, String id) {
        Map<String, Object> u = people.user(r.p("peopleId"));
        Map<String, Object> target = db.find(table, idKey, id);
        if (u == null) return fail("0001", "请先登录");
        if (target == null) return fail("0001", "内容已被删除");
        List<Map<String, Object>> mine = db.where("votes", "_on", table, "_target", id, "VoteUserId", u.get("peopleId"));
        if (!mine.isEmpty()) {
            db.table("votes").removeAll(mine);
            return ok("msg", "已取消点赞");
        }
        db.insert("votes", null, "_on", table, "_target", id, "VoteUserId", u.get("peopleId"), "_time", System.currentTimeMillis());
        if (table.equals("topics")) dynamic(target, u, "2", "赞了你的说说");
        return ok("msg", "点赞成功");
    }

    private Object delete(Req r, String table, String idKey, String id) {
        Map<String, Object> t = db.find(table, idKey, id);
        if (t == null) return fail("0001", "内容已被删除");
        if (!r.p("peopleId").equals(t.get("UserId"))) return fail("0001", "只能删除自己发布的内容");
        db.table(table).remove(t);
        db.table("comments").removeAll(db.where("comments", "_on", table, "_target", id));
        db.table("votes").removeAll(db.where("votes", "_on", table, "_target", id));
        return ok("msg", "删除成功");
    }

    private Object report(Req r, String table, String idKey, String id) {
        if (people.user(r.p("peopleId")) == null) return fail("0001", "请先登录");
        if (db.find(table, idKey, id) == null) return fail("0001", "内容已被删除");
        if (!db.where("reports", "_on", table, "targetId", id, "peopleId", r.p("peopleId")).isEmpty())
            return fail("0003", "您已举报过该内容");
        db.insert("reports", "id", "_on", table, "targetId", id, "peopleId", r.p("peopleId"), "lawType", r.p("lawType"), "addDate", Db.now());
        return ok("msg", "举报成功，我们会尽快处理");
    }

    // ---- dynamics: comments and likes on my topics ----

    @SuppressWarnings("unchecked")
    private void dynamic(Map<String, Object> topic, Map<String, Object> actor, String type, String content) {
        if (str(topic.get("UserId")).equals(str(actor.get("peopleId")))) return;
        List<Object> images = (List<Object>) topic.get("images");
        Object thumb = images != null && !images.isEmpty() ? ((Map<String, Object>) images.get(0)).get("ThumbUrl") : "";
        db.insert("dynamics", "DynamicId", "_owner", topic.get("UserId"), "_read", false, "Name", displayName(actor),
                "PeoplePhoto", str(actor.get("peoplePhoto")), "ThumbUrl", thumb, "Content", content,
                "CreateDate", Db.fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), "DynamicType", type,
                "TopicId", topic.get("TopicId"), "TopicDetail", topic.get("TopicDetail"), "_time", System.currentTimeMillis());
    }

    private Object dynamics(Req r, boolean history) {
        List<Map<String, Object>> rows = Db.newest(db.where("dynamics", "_owner", r.p("peopleId"), "_read", history), "_time");
        return ok("result", Db.page(rows, r.p("pageIndex"), r.p("pageSize"), 10));
    }

    private Object dynamicsRead(Req r) {
        try {
            JsonElement e = new JsonParser().parse(r.p("DynamicList"));
            for (JsonElement x : e.getAsJsonArray()) {
                Map<String, Object> d = db.find("dynamics", "DynamicId", x.getAsJsonObject().get("DynamicID").getAsString());
                if (d != null && r.p("peopleId").equals(str(d.get("_owner")))) d.put("_read", true);
            }
        } catch (RuntimeException e) {
            return fail("0001", "参数错误");
        }
        return ok();
    }

    // ---- events ----

    private Map<String, Object> activity(Map<String, Object> a, String viewer) {
        Map<String, Object> m = map("ActivityId", a.get("ActivityId"), "ActivityTitle", a.get("Title"), "ActivityDetail", a.get("ActivityDetail"),
                "ActivityAddress", a.get("position"), "ActivityPosition", a.get("position"), "AcStartDate", a.get("StartDate"),
                "AcEndDate", a.get("EndDate"), "IsVisible", true, "CreateDateTime", seconds(num(a.get("_time"))),
                "ActivityImages", a.get("images"), "Activitylongitude", a.get("Activitylongitude"), "Activitylatitude", a.get("Activitylatitude"));
        author(m, str(a.get("UserId")));
        List<Map<String, Object>> comments = new ArrayList<>(), votes = votesOf("activities", a.get("ActivityId")), signs = new ArrayList<>();
        for (Map<String, Object> c : commentsOf("activities", a.get("ActivityId")))
            comments.add(map("CommentId", c.get("CommentId"), "CommentsById", c.get("CommentsById"), "CommentsBy", c.get("CommentsBy"),
                    "CommentTo", c.get("CommentTo"), "CommentToId", c.get("CommentToId"), "CommentsDetail", c.get("CommentsDetail")));
        boolean signed = false, voted = false;
        for (Map<String, Object> sg : db.where("signs", "ActivityId", a.get("ActivityId"))) {
            Map<String, Object> u = people.user(str(sg.get("peopleId")));
            signs.add(map("SignUserId", sg.get("peopleId"), "SignUserAvatar", u == null ? "" : str(u.get("peoplePhoto"))));
            signed |= viewer.equals(sg.get("peopleId"));
        }
        for (Map<String, Object> v : votes) voted |= viewer.equals(v.get("VoteUserId"));
        m.put("Comments", comments);
        m.put("CommentsTotalRecords", String.valueOf(comments.size()));
        m.put("VoteAmounts", votes);
        m.put("VoteTotalRecords", votes.size());
        m.put("SignModels", signs);
        m.put("SignModelTotalRecords", String.valueOf(signs.size()));
        m.put("IsSelfSign", signed ? 1 : 0);
        m.put("IsSelfVote", voted ? 1 : 0);
        return m;
    }

    private Object activities(Req r) {
        String act = r.act(), viewer = r.p("peopleId"), type = r.p("Type");
        Map<String, Object> me = people.user(viewer);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> a : db.table("activities")) {
            Map<String, Object> u = people.user(str(a.get("UserId")));
            if (act.equals("listselfforcreate")) {
                if (!viewer.equals(a.get("UserId"))) continue;
            } else if (act.equals("listselfforvisit")) {
                if (db.where("signs", "ActivityId", a.get("ActivityId"), "peopleId", viewer).isEmpty()) continue;
            } else {
                if (act.equals("search") && !(str(a.get("Title")) + str(a.get("ActivityDetail")) + str(a.get("position"))).contains(r.p("Content")))
                    continue;
                if ("2".equals(type) && (me == null || u == null || province(me).isEmpty() || !province(me).equals(province(u)))) continue;
                if ("3".equals(type) && (u == null || !"21".equals(str(u.get("_marital"))))) continue;
                if ("4".equals(type) && distance(r, a.get("Activitylongitude"), a.get("Activitylatitude")) > 50) continue;
            }
            hits.add(a);
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : Db.page(Db.newest(hits, "_time"), r.p("pageIndex"), r.p("pageSize"), 10)) out.add(activity(a, viewer));
        return ok("result", out);
    }

    private Object saveActivity(Req r, Map<String, Object> a) {
        Map<String, Object> u = people.user(a == null ? r.p("peopleId") : str(a.get("UserId")));
        if (u == null) return fail("0001", "请先登录");
        if (r.p("Title").trim().isEmpty()) return fail("0001", "活动标题不能为空");
        if (a == null) {
            a = db.insert("activities", "ActivityId", "UserId", u.get("peopleId"), "_time", System.currentTimeMillis(),
                    "Persionlongitude", r.p("Persionlongitude"), "Persionlatitude", r.p("Persionlatitude"));
            people.addCredit(u, 16);
        }
        for (String k : new String[]{"Title", "ActivityDetail", "StartDate", "EndDate", "position", "Type", "Activitylongitude", "Activitylatitude"})
            a.put(k, r.p(k));
        a.put("images", images(r.p("upFiles")));
        return ok("msg", "保存成功");
    }

    private Object sign(Req r) {
        Map<String, Object> a = db.find("activities", "ActivityId", r.p("ActivityId"));
        if (people.user(r.p("peopleId")) == null) return fail("0001", "请先登录");
        if (a == null) return fail("0001", "该活动已被删除");
        List<Map<String, Object>> mine = db.where("signs", "ActivityId", r.p("ActivityId"), "peopleId", r.p("peopleId"));
        if (r.act().equals("cancel")) {
            if (mine.isEmpty()) return fail("0001", "您还未报名");
            db.table("signs").removeAll(mine);
            return ok("msg", "已取消报名");
        }
        if (!mine.isEmpty()) return fail("0003", "您已报名");
        db.insert("signs", null, "ActivityId", r.p("ActivityId"), "peopleId", r.p("peopleId"), "_time", System.currentTimeMillis());
        return ok("msg", "报名成功");
    }

    private Object signers(Req r) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> rows = Db.newest(db.where("signs", "ActivityId", r.p("ActivityId")), "_time");
        for (Map<String, Object> sg : Db.page(rows, r.p("pageIndex"), r.p("pageSize"), 20)) {
            Map<String, Object> u = people.user(str(sg.get("peopleId")));
            if (u != null) out.add(map("CreateTime", Db.fmt(sg.get("_time"), "yyyy-MM-dd HH:mm"), "NickName", displayName(u),
                    "Phone", str(u.get("phone")), "PeoplePhoto", str(u.get("peoplePhoto"))));
        }
        return ok("Result", map("ListInfo", out, "totolCount", String.valueOf(rows.size())));
    }

    private Object addressPoint(Req r) {
        Map<String, Object> best = null;
        for (Map<String, Object> a : db.areas.values())
            if (r.p("address").contains(str(a.get("name"))) && (best == null || num(a.get("leveltype")) > num(best.get("leveltype")))) best = a;
        return best == null ? fail("0001", "无法解析该地址") : ok("lng", best.get("lng"), "lat", best.get("lat"));
    }

    // ---- system messages ----

    private Object sysMessages(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : Db.page(Db.newest(db.table("sysmsgs"), "sendDate"), r.p("pageIndex"), r.p("pageSize"), 10)) {
            List<String> readers = JobsApi.readers(m);
            out.add(map("id", m.get("id"), "title", m.get("title"), "sendDate", Db.fmt(m.get("sendDate"), "yyyy-MM-dd HH:mm"),
                    "sendObjType", r.p("type"), "isReaded", readers.contains(r.p("customerId"))));
            if (!readers.contains(r.p("customerId"))) readers.add(r.p("customerId"));
        }
        return ok("result", out);
    }

    // ---- company videos ----

    private List<Map<String, Object>> videoComments(String companyId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : Db.newest(db.where("videocomments", "CompanyId", companyId), "_time")) {
            Map<String, Object> u = people.user(str(c.get("PeopleId")));
            out.add(map("CommentId", c.get("CommentId"), "PeopleId", c.get("PeopleId"), "peoplephoto", u == null ? "" : str(u.get("peoplePhoto")),
                    "CommentsDetail", c.get("CommentsDetail"), "CommentsToId", "", "CommentsBy", u == null ? "" : displayName(u),
                    "CommentTo", "", "CommentsDate", Db.fmt(c.get("_time"), "yyyy-MM-dd HH:mm"), "SourceType", 1));
        }
        return out;
    }

    private Map<String, Object> video(Map<String, Object> v, String viewer) {
        Map<String, Object> c = db.find("companies", "customerID", v.get("CompanyId"));
        if (c == null) c = map();
        List<Map<String, Object>> comments = videoComments(str(v.get("CompanyId")));
        List<Object> votes = new ArrayList<>();
        boolean voted = false;
        for (Map<String, Object> x : db.where("videovotes", "CompanyId", v.get("CompanyId"))) {
            Map<String, Object> u = people.user(str(x.get("PeopleId")));
            votes.add(map("PeopleId", x.get("PeopleId"), "VoteUserAvatar", u == null ? "" : str(u.get("peoplePhoto"))));
            voted |= viewer.equals(x.get("PeopleId"));
        }
        String time = Db.fmt(v.get("ReleaseTime"), "yyyy-MM-dd HH:mm");
        return map("CompanyId", v.get("CompanyId"), "companyName", c.get("companyName"), "CommpanyContact", c.get("companyContact"),
                "logo", c.get("logo"), "CompanyVideo", v.get("CompanyVideo"), "CompanyVideoPic", c.get("videoPic"),
                "UploadTime", time, "ReleaseType", num(v.get("ReleaseType")), "ReleaseTime", time,
                "ReleaseValidity", v.get("ReleaseValidity"), "Announcement", v.get("Announcement"), "BulletinTheme", v.get("BulletinTheme"),
                "CommentsTotalRecords", String.valueOf(comments.size()), "VoteTotalRecords", String.valueOf(votes.size()),
                "isVoted", voted ? "1" : "0", "Comments", Db.page(comments, 1, 3, 3), "VoteAmounts", votes);
    }

    private Object videos(Req r) {
        List<Map<String, Object>> rows = r.p("CompanyId").isEmpty() ? Db.newest(db.table("videos"), "ReleaseTime")
                : db.where("videos", "CompanyId", r.p("CompanyId"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : Db.page(rows, r.p("pageIndex"), r.p("pageSize"), 10)) out.add(video(v, r.p("PeopleId")));
        return ok("totolCount", String.valueOf(rows.size()), "data", out);
    }

    private Object videoVote(Req r) {
        Map<String, Object> v = db.find("videos", "CompanyId", r.p("CompanyId"));
        if (people.user(r.p("PeopleId")) == null) return fail("0001", "请先登录");
        if (v == null) return fail("0001", "视频不存在");
        List<Map<String, Object>> mine = db.where("videovotes", "CompanyId", r.p("CompanyId"), "PeopleId", r.p("PeopleId"));
        if (mine.isEmpty()) db.insert("videovotes", null, "CompanyId", r.p("CompanyId"), "PeopleId", r.p("PeopleId"));
        else db.table("videovotes").removeAll(mine);
        return ok("msg", mine.isEmpty() ? "点赞成功" : "已取消点赞", "data", video(v, r.p("PeopleId")));
    }

    private Object videoComment(Req r) {
        if (people.user(r.p("PeopleId")) == null) return fail("0001", "请先登录");
        if (db.find("videos", "CompanyId", r.p("CompanyId")) == null) return fail("0001", "视频不存在");
        if (r.p("CommentsDetail").trim().isEmpty()) return fail("0001", "评论内容不能为空");
        db.insert("videocomments", "CommentId", "CompanyId", r.p("CompanyId"), "PeopleId", r.p("PeopleId"),
                "CommentsDetail", r.p("CommentsDetail"), "_time", System.currentTimeMillis());
        return ok("msg", "评论成功");
    }

    private Object videoCompany(Req r) {
        Map<String, Object> c = db.find("companies", "customerID", r.p("CompanyId"));
        if (c == null) return fail("0001", "企业不存在");
        Map<String, Object> industry = db.industryTypes.get(num(c.get("industryTypeId")));
        List<Object> positions = new ArrayList<>();
        for (Map<String, Object> j : Db.page(Db.newest(db.where("jobs", "customerID", c.get("customerID")), "updateDate"),
                r.p("pageIndex"), r.p("pageSize"), 10))
            positions.add(map("positionId", j.get("positionId"), "positionName", j.get("positionName"),
                    "addDateStr", Db.fmt(j.get("updateDate"), "yyyy-MM-dd"), "salaryRequire", j.get("salary"),
                    "eduRequire", "不限", "workRequire", j.get("workRequire"), "tags", j.get("tags")));
        Map<String, Object> v = db.find("videos", "CompanyId", c.get("customerID"));
        return ok("data", Collections.singletonList(map("companyName", c.get("companyName"), "companyType", c.get("companyType"),
                "industry", industry == null ? "" : industry.get("name"), "companyAddress", c.get("companyAddress"), "logo", c.get("logo"),
                "imageList", c.get("imageList"), "companyDescript", c.get("companyProfile"),
                "companyVideo", v == null ? "" : v.get("CompanyVideo"), "companyVideoPic", c.get("videoPic"), "positionInfo", positions)));
    }

    // ---- video interview queue ----

    private Object queue(Req r) {
        List<Object> out = new ArrayList<>();
        boolean self = false;
        int i = 0;
        for (Map<String, Object> q : Db.newest(db.where("queue", "MeetId", r.p("MeetId")), "_time")) {
            Map<String, Object> u = people.user(str(q.get("PeopleId")));
            if (u == null) continue;
            self |= r.p("PeopleId").equals(q.get("PeopleId"));
            out.add(0, map("peopleId", u.get("peopleId"), "peoplePic", str(u.get("peoplePhoto")), "Name", displayName(u),
                    "Signed", str(u.get("Signed")), "QueueStatueName", "排队中"));
            i++;
        }
        Map<String, Object> j = db.find("jobs", "positionId", r.p("PositionId"));
        return ok("Result", map("MeetContent", j == null ? "" : j.get("positionName") + "视频面试", "totolCount", String.valueOf(i),
                "isSelf", self ? "1" : "0", "ListInfo", out));
    }

    private Object videoText(Req r) {
        db.insert("videopush", null, "kind", "text", "sendId", r.p("sendId"), "recId", r.p("recId"), "text", r.p("text"),
                "sendName", r.p("sendName"), "addDate", Db.now());
        return ok("msg", "发送成功");
    }
}
