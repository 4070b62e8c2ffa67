// Backend stand-in: start-up data, jobs, companies, applications, collections and work messages.
package stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stub.BackendStub.fail;
import static stub.BackendStub.ok;
import static stub.Db.empty;
import static stub.Db.map;
import static stub.Db.num;
import static stub.Db.str;

class JobsApi {
    private final BackendStub s;
    private final Db db;

    JobsApi(BackendStub s) {
        this.s = s;
        this.db = s.db;
    }

    void register() {
        s.on("getLauncher.ashx", null, r -> ok("data", db.seed.get("launcher")));
        s.on("getAreaList.ashx", null, r -> ok("version", db.seed.get("version"), "data", db.seed.get("areas")));
        s.on("getIndustryList.ashx", null, r -> ok("version", db.seed.get("version"), "data", db.seed.get("industries")));
        s.on("getPositionTypeList.ashx", null, r -> ok("version", db.seed.get("version"), "data", db.seed.get("positions")));
        s.on("getDictionaryList.ashx", null, r -> ok("version", db.seed.get("version"), "data", db.seed.get("dictionaries")));
        s.on("GetCitysService.ashx", null, this::cities);
        s.on("getRedDot.ashx", null, r -> ok("data", map("num", unread(r.p("peopleId")))));
        s.on("myDotMsg.ashx", null, this::clearRedDot);
        s.on("Jobs.ashx", null, this::jobs);
        s.on("getJobinfo.ashx", null, this::jobInfo);
        s.on("interviewJob.ashx", null, this::apply);
        s.on("interviewJob.ashx", "recommend", this::recommend);
        s.on("Collection/addCollection.ashx", null, this::keep);
        s.on("Collection/cancelCollection.ashx", null, this::cancelKeep);
        s.on("Collection/getCollectionList.ashx", null, this::keepList);
        s.on("getCompanyInfo.ashx", null, r -> {
            Map<String, Object> c = db.find("companies", "customerID", r.p("customerId"));
            return c == null ? fail("0001", "企业不存在") : ok("data", company(c));
        });
        s.on("getPositionList.ashx", null, this::companyPositions);
        s.on("getApplyPositions.ashx", null, this::companyApplicants);
        s.on("editCompanyInfo.ashx", null, this::editCompany);
        s.on("getNoticelist.ashx", null, this::notices);
        s.on("getFoundList.ashx", null, this::found);
        s.on("getfilterJobs.ashx", null, r -> {
            Map<String, Object> j = ownJob(r);
            return j == null ? fail("0001", "职位不存在") : ok("data", filter(j));
        });
        s.on("editfiterJobInfo.ashx", null, r -> {
            Map<String, Object> j = ownJob(r);
            if (j == null) return fail("0001", "职位不存在");
            Map<String, Object> f = map();
            for (String k : new String[]{"positionCount", "education", "salary", "positionRate", "sexRatio", "workType", "nation",
                    "workYear", "province", "city", "county", "fstate"}) f.put(k, r.p(k));
            j.put("_filter", f);
            return ok("msg", "保存成功", "data", filter(j));
        });
        s.on("myInterApply.ashx", null, this::applyList);
        s.on("myInterApply.ashx", "PUSHINFO", this::workMessages);
        s.on("myInterApply.ashx", "AGREEINTERVIEW", r -> answerInterview(r, "2"));
        s.on("myInterApply.ashx", "REFUSEINTERVIEW", r -> answerInterview(r, "6"));
        s.on("myInterApply.ashx", "OFFERCONFIRM", r -> confirm(r, "OFFER"));
        s.on("myInterApply.ashx", "ENTRYCONFIRM", r -> confirm(r, "ENTRY"));
        s.on("myInterApply.ashx", "RECOMMEND", this::recommendedJobs);
        s.on("myInterApply.ashx", "ENTRY", this::joinVideoInterview);
        s.on("myInterApply.ashx", "VIEWDETAILS", this::applyDetails);
        s.on("myInterReply.ashx", null, this::reply);
    }

    // ---- start-up ----

    private Object cities(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : db.areas.values())
            if (num(a.get("leveltype")) == 2)
                out.add(map("cityId", str(a.get("id")), "name", a.get("name"), "citycode", a.get("citycode"),
                        "pinyin", a.get("pinyin"), "provinceId", str(a.get("pId"))));
        return ok("result", out, "data", out);
    }

    /** Unread work messages and unread system messages of a user. */
    int unread(String peopleId) {
        int n = 0;
        for (Map<String, Object> m : db.where("workmsgs", "peopleId", peopleId)) if (!Boolean.TRUE.equals(m.get("read"))) n++;
        for (Map<String, Object> m : db.table("sysmsgs")) if (!readers(m).contains(peopleId)) n++;
        return n;
    }

    @SuppressWarnings("unchecked")
    static List<String> readers(Map<String, Object> sysmsg) {
        Object l = sysmsg.get("_readers");
        if (l == null) sysmsg.put("_readers", l = new ArrayList<String>());
        return (List<String>) l;
    }

    private Object clearRedDot(Req r) {
        for (Map<String, Object> m : db.where("workmsgs", "peopleId", r.p("peopleId"))) m.put("read", true);
        return ok();
    }

    // ---- jobs ----

    private Object jobs(Req r) {
        String city = r.p("city"), county = r.p("county"), salary = r.p("salary"), workType = r.p("workType");
        String industry = r.p("industryId"), industryNode = r.p("industrynode");
        String position = r.p("positionType"), positionNode = r.p("positionnode");
        String key = !r.p("companyorposition").isEmpty() ? r.p("companyorposition") : r.p("keyWord");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> j : db.table("jobs")) {
            Map<String, Object> c = companyOf(j);
            Map<String, Object> cityArea = db.areas.get(num(j.get("cityId")));
            if (!city.isEmpty() && !city.equals(str(j.get("cityId"))) && !(cityArea != null && city.equals(str(cityArea.get("citycode")))))
                continue;
            if (!county.isEmpty() && !county.equals(str(j.get("countyId")))) continue;
            if (!salary.isEmpty() && !salary.equals(str(j.get("salaryId")))) continue;
            if (!workType.isEmpty() && !Arrays.asList(workType.split(",")).contains(str(j.get("workTypeId")))) continue;
            if (!industry.isEmpty()) {
                String type = str(c.get("industryTypeId"));
                Map<String, Object> t = db.industryTypes.get(num(type));
                boolean parent = t != null && industry.equals(str(t.get("pId")));
                if (!(industry.equals(type) && !"1".equals(industryNode)) && !(parent && !"2".equals(industryNode))) continue;
            }
            if (!position.isEmpty()) {
                String type = str(j.get("positionTypeId"));
                Map<String, Object> t = db.positionTypes.get(num(type));
                boolean parent = t != null && position.equals(str(t.get("pId")));
                if (!(position.equals(type) && !"1".equals(positionNode)) && !(parent && !"2".equals(positionNode))) continue;
            }
            if (!key.isEmpty() && !(str(j.get("positionName")) + str(c.get("companyName")) + str(c.get("shortCompanyName"))).contains(key))
                continue;
            if (!r.p("companyName").isEmpty() && !(str(c.get("companyName")) + str(c.get("shortCompanyName"))).contains(r.p("companyName")))
                continue;
            if (!r.p("positionName").isEmpty() && !str(j.get("positionName")).contains(r.p("positionName"))) continue;
            if ("1".equals(r.p("VipState")) && !Boolean.TRUE.equals(j.get("vip"))) continue;
            if (("1".equals(r.p("isFree")) || "1".equals(r.p("isAWard"))) && j.get("award") == null) continue;
            hits.add(j);
        }
        hits = Db.newest(hits, "updateDate");
        if ("2".equals(r.p("orderby"))) {
            Collections.sort(hits, new Comparator<Map<String, Object>>() {
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    return Long.compare(num(b.get("salaryMax")), num(a.get("salaryMax")));
                }
            });
        }
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> j : Db.page(hits, r.p("pageIndex"), r.p("pageSize"), 20)) data.add(job(j, r.p("peopleId")));
        return ok("data", data);
    }

    private Object jobInfo(Req r) {
        Map<String, Object> j = db.find("jobs", "positionId", r.p("positionId"));
        if (j == null) return fail("0001", "该职位已下架");
        j.put("views", num(j.get("views")) + 1);
        return ok("data", job(j, r.p("peopleId")));
    }

    Map<String, Object> companyOf(Map<String, Object> job) {
        Map<String, Object> c = db.find("companies", "customerID", job.get("customerID"));
        return c == null ? map() : c;
    }

    /** A job as JobModel reads it, for the given (possibly empty) user. */
    Map<String, Object> job(Map<String, Object> j, String peopleId) {
        Map<String, Object> c = companyOf(j);
        String id = str(j.get("positionId"));
        boolean applied = !peopleId.isEmpty() && !db.where("applies", "peopleId", peopleId, "positionId", id).isEmpty();
        Map<String, Object> industry = db.industryTypes.get(num(c.get("industryTypeId")));
        Map<String, Object> m = map("positionId", id, "positionName", j.get("positionName"),
                "companyName", c.get("companyName"), "shortName", c.get("shortCompanyName"),
                "companyAddress", c.get("companyAddress"), "salary", j.get("salary"), "logo", c.get("logo"),
                "state", applied ? "1" : "0", "isApply", applied ? "1" : "0",
                "phone", str(c.get("phone")), "fixedPhone", str(c.get("fixedPhone")),
                "area", db.areaName(j.get("cityId")) + db.areaName(j.get("countyId")), "address", j.get("address"),
                "positionCount", str(j.get("positionCount")), "sexRequire", j.get("sexRequire"),
                "workRequire", j.get("workRequire"), "positionRequire", j.get("positionRequire"),
                "workType", db.dictName(j.get("workTypeId")), "matching", matching(j, peopleId),
                "industry", industry == null ? "" : industry.get("name"), "companyDescript", c.get("companyProfile"),
                "companyMode", num(c.get("companyMode")), "longitude", c.get("longitude"), "latitude", c.get("latitude"),
                "lngLatImg", "/img/map_" + c.get("customerID") + ".png",
                "IsCollection", !peopleId.isEmpty() && !db.where("collections", "peopleId", peopleId, "positionId", id).isEmpty(),
                "CustomerID", c.get("customerID"), "IsAWardRecord", j.get("award") != null ? "1" : "0",
                "ReFreshsState", System.currentTimeMillis() - num(j.get("updateDate")) < Db.DAY ? "1" : "0",
                "applycount", String.valueOf(db.where("applies", "positionId", id).size()),
                "addDate", j.get("addDate"), "addTime", Db.fmt(j.get("addDate"), "yyyy/MM/dd HH:mm:ss"),
                "updateDate", j.get("updateDate"), "updateTime", j.get("updateDate"),
                "PositionVideo", "", "CompanyVideo", str(c.get("video")),
                "tags", j.get("tags"), "imageList", c.get("imageList"), "PositionImgList", new ArrayList<>(),
                "workCity", db.areaName(j.get("cityId")));
        if (j.get("award") != null) m.put("AWardinfo", Collections.singletonList(j.get("award")));
        return m;
    }

    /** How well a job suits the user's job intention, 0-100. */
    private int matching(Map<String, Object> j, String peopleId) {
        Map<String, Object> u = db.find("users", "peopleId", peopleId);
        if (u == null) return 0;
        int m = 60;
        String wanted = str(u.get("_industry"));
        Map<String, Object> t = db.positionTypes.get(num(j.get("positionTypeId")));
        if (wanted.equals(str(j.get("positionTypeId"))) || (t != null && wanted.equals(str(t.get("pId"))))) m += 15;
        if (str(u.get("_workAddress")).contains(str(j.get("cityId")))) m += 10;
        if (num(u.get("_salary")) > 0 && num(u.get("_salary")) <= num(j.get("salaryId"))) m += 10;
        if (str(u.get("_workType")).equals(str(j.get("workTypeId")))) m += 5;
        return m;
    }

    Map<String, Object> company(Map<String, Object> c) {
        Map<String, Object> industry = db.industryTypes.get(num(c.get("industryTypeId")));
        Map<String, Object> city = db.areas.get(num(c.get("cityId")));
        Map<String, Object> m = map("companyId", c.get("customerID"), "customerID", c.get("customerID"),
                "companyName", c.get("companyName"), "shortCompanyName", c.get("shortCompanyName"),
                "companyProfile", c.get("companyProfile"), "companyLogo", c.get("logo"), "companyUrl", c.get("companyUrl"),
                "phone", c.get("phone"), "email", c.get("email"), "companyContact", c.get("companyContact"),
                "customerName", c.get("companyContact"), "companyFax", c.get("fixedPhone"), "companyCode", "",
                "companyAddress", c.get("companyAddress"), "companyType", c.get("companyType"), "companyTypeName", c.get("companyType"),
                "industryId", str(c.get("industryTypeId")), "industry", industry == null ? "" : industry.get("name"),
                "province", city == null ? "" : db.areaName(city.get("pId")), "city", db.areaName(c.get("cityId")),
                "county", db.areaName(c.get("countyId")), "companyProvince", city == null ? "" : str(city.get("pId")),
                "companyCity", str(c.get("cityId")), "companyCounty", str(c.get("countyId")),
                "imageList", c.get("imageList"), "companyState", "1", "auditState", "2", "addDate", "", "companylicence", "");
        m.put("type", "1");
        m.put("enterprise", new java.util.LinkedHashMap<>(m));
        return m;
    }

    // ---- applying ----

    private Object apply(Req r) {
        Map<String, Object> u = db.find("users", "peopleId", r.p("peopleId"));
        Map<String, Object> j = db.find("jobs", "positionId", r.p("positionId"));
        if (u == null) return fail("0001", "请先登录");
        if (j == null) return fail("0001", "该职位已下架");
        if (empty(u.get("name")) || empty(u.get("phone")) || empty(u.get("_education")) || empty(u.get("_workYear")))
            return fail("0002", "请完善简历信息后再投递");
        List<Map<String, Object>> old = db.where("applies", "peopleId", u.get("peopleId"), "positionId", j.get("positionId"));
        if (old.isEmpty()) {
            db.insert("applies", "id", "peopleId", u.get("peopleId"), "positionId", j.get("positionId"),
                    "customerID", j.get("customerID"), "code", r.p("code"), "submitDate", Db.now(),
                    "deliveryState", "已投递", "appIsReaded", false);
        } else {
            old.get(0).put("submitDate", Db.now());
        }
        return ok("msg", "投递成功", "count", String.valueOf(db.where("applies", "positionId", j.get("positionId")).size()));
    }

    private Object recommend(Req r) {
        if (db.find("users", "peopleId", r.p("peopleId")) == null) return fail("0001", "请先登录");
        if (db.find("jobs", "positionId", r.p("positionId")) == null) return fail("0001", "该职位已下架");
        if (r.p("name").isEmpty() || r.p("phone").isEmpty()) return fail("0001", "请填写好友姓名和手机号");
        if (!db.where("recommends", "positionId", r.p("positionId"), "phone", r.p("phone")).isEmpty())
            return fail("0003", "该好友已被推荐过此职位");
        db.insert("recommends", "id", "peopleId", r.p("peopleId"), "positionId", r.p("positionId"),
                "name", r.p("name"), "phone", r.p("phone"), "addDate", Db.now());
        return ok("msg", "推荐成功，好友入职后即可获得返现");
    }

    private Object keep(Req r) {
        if (db.find("jobs", "positionId", r.p("positionId")) == null) return fail("0001", "该职位已下架");
        if (db.where("collections", "peopleId", r.p("peopleId"), "positionId", r.p("positionId")).isEmpty())
            db.insert("collections", "id", "peopleId", r.p("peopleId"), "positionId", r.p("positionId"), "addTime", Db.now());
        return ok("msg", "收藏成功");
    }

    private Object cancelKeep(Req r) {
        db.table("collections").removeAll(db.where("collections", "peopleId", r.p("peopleId"), "positionId", r.p("positionId")));
        return ok("msg", "已取消收藏");
    }

    private Object keepList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> k : Db.page(Db.newest(db.where("collections", "peopleId", r.p("peopleId")), "addTime"),
                r.p("pageIndex"), r.p("pageSize"), 10)) {
            Map<String, Object> j = db.find("jobs", "positionId", k.get("positionId"));
            if (j == null) continue;
            Map<String, Object> m = job(j, r.p("peopleId"));
            m.put("addTime", Db.fmt(k.get("addTime"), "yyyy/MM/dd HH:mm:ss"));
            out.add(m);
        }
        return ok("result", out);
    }

    // ---- company side (enterprise screens) ----

    private Object companyPositions(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> j : Db.page(db.where("jobs", "customerID", r.p("customerId")), r.p("pageIndex"), r.p("pageSize"), 10))
            out.add(map("positionId", j.get("positionId"), "positionName", j.get("positionName"),
                    "positionCount", str(j.get("positionCount")), "applyCount", String.valueOf(db.where("applies", "positionId", j.get("positionId")).size()),
                    "endDate", "", "AddDate", Db.fmt(j.get("addDate"), "yyyy-MM-dd")));
        return ok("sourceType", "", "data", out);
    }

    private Object companyApplicants(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : db.where("applies", "positionId", r.p("positionId"))) {
            Map<String, Object> u = db.find("users", "peopleId", a.get("peopleId"));
            Map<String, Object> j = db.find("jobs", "positionId", a.get("positionId"));
            if (u == null || j == null) continue;
            out.add(map("id", a.get("id"), "positionId", j.get("positionId"), "positionName", j.get("positionName"),
                    "peopleId", u.get("peopleId"), "phone", u.get("phone"), "name", u.get("name"), "age", str(u.get("age")),
                    "sexId", str(u.get("_sex")), "sex", db.dictName(u.get("_sex")), "nation", db.dictName(u.get("_nation")),
                    "photo", u.get("peoplePhoto")));
        }
        return ok("data", Db.page(out, r.p("pageIndex"), r.p("pageSize"), 10));
    }

    private Map<String, Object> ownJob(Req r) {
        Map<String, Object> j = db.find("jobs", "positionId", r.p("positionId"));
        return j != null && r.p("customerId").equals(str(j.get("customerID"))) ? j : null;
    }

    /** FilterJobModel: the screening rules a company set on a job. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> filter(Map<String, Object> j) {
        Map<String, Object> f = j.get("_filter") == null ? map() : (Map<String, Object>) j.get("_filter");
        return map("positionId", j.get("positionId"), "peopleCount", str(f.get("positionCount")), "peopleRate", str(f.get("positionRate")),
                "educationId", str(f.get("education")), "education", db.dictName(f.get("education")),
                "salaryId", str(f.get("salary")), "salary", db.dictName(f.get("salary")),
                "worktypeId", str(f.get("workType")), "worktype", db.dictName(f.get("workType")),
                "nationId", str(f.get("nation")), "nation", db.dictName(f.get("nation")),
                "workyearId", str(f.get("workYear")), "workyear", db.dictName(f.get("workYear")), "sexRatio", str(f.get("sexRatio")),
                "provinceId", str(f.get("province")), "province", db.areaName(f.get("province")),
                "cityId", str(f.get("city")), "city", db.areaName(f.get("city")),
                "countyId", str(f.get("county")), "county", db.areaName(f.get("county")),
                "filterState", str(f.get("fstate")), "state", str(f.get("fstate")), "addDate", Db.fmt(j.get("addDate"), "yyyy-MM-dd"));
    }

    private Object editCompany(Req r) {
        Map<String, Object> c = db.find("companies", "customerID", r.p("customerId"));
        if (c == null) return fail("0001", "企业不存在");
        String[][] keys = {{"companyName", "companyName"}, {"shortCompanyName", "shortCompanyName"}, {"companyContact", "companyContact"},
                {"companyAddress", "companyAddress"}, {"companyProfile", "companyProfile"}, {"email", "email"}, {"companyUrl", "companyUrl"},
                {"companyFax", "fixedPhone"}, {"industry", "industryTypeId"}, {"companyCity", "cityId"}, {"companyCounty", "countyId"},
                {"phone", "phone"}};
        for (String[] k : keys) if (!r.p(k[0]).isEmpty()) c.put(k[1], r.p(k[0]));
        return ok("msg", "保存成功", "data", map("type", "1", "enterprise", company(c)));
    }

    /** Interview notices a company sent; feedback 1 = answered by the applicant, 0 = not yet. */
    private Object notices(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> w : Db.newest(db.table("workmsgs"), "sendDate")) {
            Map<String, Object> a = db.find("applies", "id", w.get("applyId"));
            if (a == null || !r.p("customerId").equals(str(a.get("customerID")))) continue;
            boolean answered = !sentState(str(w.get("kind"))).equals(str(w.get("interviewstate")));
            if (!r.p("feedback").isEmpty() && answered != "1".equals(r.p("feedback"))) continue;
            Map<String, Object> u = db.find("users", "peopleId", a.get("peopleId"));
            Map<String, Object> j = db.find("jobs", "positionId", a.get("positionId"));
            if (u == null || j == null) continue;
            out.add(map("id", w.get("replyId"), "positionId", j.get("positionId"), "positionName", j.get("positionName"),
                    "peopleId", u.get("peopleId"), "name", u.get("name"), "age", str(u.get("age")), "photo", u.get("peoplePhoto"),
                    "sexId", str(u.get("_sex")), "sex", db.dictName(u.get("_sex")), "nation", db.dictName(u.get("_nation")),
                    "acontent", w.get("content"), "replyDate", Db.fmt(w.get("sendDate"), "yyyy-MM-dd HH:mm")));
        }
        return ok("noticeType", (int) num(r.p("feedback")), "data", Db.page(out, r.p("pageIndex"), r.p("pageSize"), 10));
    }

    /** Job seekers whose job intention fits one of the company's jobs. */
    private Object found(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : db.table("users"))
            for (Map<String, Object> j : db.where("jobs", "customerID", r.p("customerId"))) {
                Map<String, Object> t = db.positionTypes.get(num(j.get("positionTypeId")));
                String wanted = str(u.get("_industry"));
                if (wanted.isEmpty() || !(wanted.equals(str(j.get("positionTypeId"))) || (t != null && wanted.equals(str(t.get("pId"))))))
                    continue;
                out.add(map("id", u.get("peopleId") + "-" + j.get("positionId"), "positionId", j.get("positionId"),
                        "positionName", j.get("positionName"), "peopleId", u.get("peopleId"), "name", u.get("name"), "phone", u.get("phone"),
                        "age", str(u.get("age")), "photo", u.get("peoplePhoto"), "sexId", str(u.get("_sex")), "sex", db.dictName(u.get("_sex")),
                        "nation", db.dictName(u.get("_nation"))));
                break;
            }
        return ok("data", Db.page(out, r.p("pageIndex"), r.p("pageSize"), 10));
    }

    // ---- my applications and work messages ----

    private Map<String, Object> applyRow(Map<String, Object> a) {
        Map<String, Object> j = db.find("jobs", "positionId", a.get("positionId"));
        if (j == null) return null;
        Map<String, Object> c = companyOf(j);
        Map<String, Object> last = null;
        for (Map<String, Object> m : Db.newest(db.where("workmsgs", "applyId", a.get("id")), "sendDate")) {
            last = m;
            break;
        }
        Map<String, Object> m = map("id", a.get("id"), "positionId", j.get("positionId"), "positionName", j.get("positionName"),
                "tags", j.get("tags"), "salary", j.get("salary"), "companyName", c.get("companyName"), "companyLogo", c.get("logo"),
                "submitDate", a.get("submitDate"), "deliveryState", a.get("deliveryState"),
                "appIsReaded", a.get("appIsReaded"), "workCity", db.areaName(j.get("cityId")) + db.areaName(j.get("countyId")),
                "isFeedback", last == null ? "0" : "1", "remainCount", 0);
        if (last != null) {
            for (String k : new String[]{"replyId", "content", "interviewstate", "interviewtype", "VideoState", "ConfReportTime",
                    "Remarks", "ReportAddress", "LinkPerson", "LinkPhone", "AccedeDate"})
                m.put(k, last.get(k));
        }
        return m;
    }

    private Object applyList(Req r) {
        List<Map<String, Object>> rows = Db.newest(db.where("applies", "peopleId", r.p("peopleid")), "submitDate");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : rows) {
            Map<String, Object> m = applyRow(a);
            if (m != null && (r.p("isFeedback").isEmpty() || r.p("isFeedback").equals(m.get("isFeedback")))) out.add(m);
        }
        return ok("data", Db.page(out, r.p("pageIndex"), r.p("pageSize"), 10));
    }

    private Map<String, Object> messageRow(Map<String, Object> w) {
        Map<String, Object> a = db.find("applies", "id", w.get("applyId"));
        Map<String, Object> m = a == null ? null : applyRow(a);
        if (m == null) return null;
        for (Map.Entry<String, Object> e : w.entrySet()) if (!e.getKey().startsWith("_")) m.put(e.getKey(), e.getValue());
        m.put("id", a.get("id"));
        m.put("submitDate", w.get("sendDate"));
        m.put("appIsReaded", Boolean.TRUE.equals(w.get("read")));
        m.put("isFeedback", "1");
        return m;
    }

    private List<Object> messages(String peopleId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> w : Db.newest(db.where("workmsgs", "peopleId", peopleId), "sendDate")) {
            Map<String, Object> m = messageRow(w);
            if (m != null) out.add(m);
        }
        return out;
    }

    private Object workMessages(Req r) {
        return ok("data", Db.page(messages(r.p("peopleid")), r.p("pageIndex"), r.p("pageSize"), 10));
    }

    /**
     * Interview states as the work detail screen reads them: an invitation is sent as 1 (not yet
     * agreed), agreed 2, refused 6; an offer 8, accepted 10, refused 6; a report-for-work notice 10,
     * confirmed 11 (已入职), declined 12.
     */
    static String sentState(String kind) {
        return "OFFER".equals(kind) ? "8" : "ENTRY".equals(kind) ? "10" : "1";
    }

    /** Company side: a work message about an application (see BackendStub.sendWorkMessage). */
    String workMessage(String applyId, String kind, String content) {
        Map<String, Object> a = db.find("applies", "id", applyId);
        if (a == null) throw new IllegalArgumentException("no application " + applyId);
        Map<String, Object> c = db.find("companies", "customerID", a.get("customerID"));
        a.put("deliveryState", "HR已看过");
        a.put("appIsReaded", true);
        long in3Days = System.currentTimeMillis() + 3 * Db.DAY;
        Map<String, Object> w = db.insert("workmsgs", "replyId", "applyId", applyId, "peopleId", a.get("peopleId"),
                "kind", kind, "content", content, "sendDate", Db.now(), "read", false,
                "interviewtype", "1", "interviewstate", sentState(kind), "VideoState", "0",
                "LinkPerson", c == null ? "" : c.get("companyContact"), "LinkPhone", c == null ? "" : c.get("phone"),
                "ReportAddress", c == null ? "" : c.get("companyAddress"), "Remarks", "",
                "ConfReportTime", "ENTRY".equals(kind) ? Db.fmt(in3Days, "yyyy-MM-dd HH:mm") : "",
                "AccedeDate", "OFFER".equals(kind) ? Db.fmt(in3Days, "yyyy-MM-dd") : "", "confirmstate", "");
        return str(w.get("replyId"));
    }

    private Object answerInterview(Req r, String state) {
        Map<String, Object> w = db.find("workmsgs", "replyId", r.p("ApplyId"));
        if (w == null) w = latest(r.p("ApplyId"), "INTERVIEW");
        if (w == null) return fail("0001", "面试邀请不存在");
        w.put("interviewstate", state);
        if (!r.p("interviewtype").isEmpty()) w.put("interviewtype", r.p("interviewtype"));
        w.put("read", true);
        return ok("msg", "2".equals(state) ? "已接受面试邀请" : "已拒绝面试邀请", "data", messages(str(w.get("peopleId"))));
    }

    private Object confirm(Req r, String kind) {
        Map<String, Object> w = db.find("workmsgs", "replyId", r.p("ApplyId"));
        if (w == null) w = latest(r.p("ApplyId"), kind);
        if (w == null) return fail("0001", "消息不存在");
        w.put("confirmstate", r.p("confirmstate"));
        boolean yes = "1".equals(r.p("confirmstate"));
        w.put("interviewstate", "OFFER".equals(kind) ? (yes ? "10" : "6") : (yes ? "11" : "12"));
        w.put("read", true);
        String msg = "OFFER".equals(kind) ? ("1".equals(r.p("confirmstate")) ? "已接受录用" : "已拒绝录用")
                : ("1".equals(r.p("confirmstate")) ? "已确认到岗" : "已确认不到岗");
        return ok("msg", msg, "data", messages(str(w.get("peopleId"))));
    }

    private Map<String, Object> latest(String applyId, String kind) {
        for (Map<String, Object> w : Db.newest(db.where("workmsgs", "applyId", applyId, "kind", kind), "sendDate")) return w;
        return null;
    }

    private Object reply(Req r) {
        Map<String, Object> w = db.find("workmsgs", "replyId", r.p("replyId"));
        if (w == null) return fail("0001", "消息不存在");
        w.put("read", true);
        if (!r.p("chrContent").isEmpty()) w.put("Remarks", r.p("chrContent"));
        return ok("msg", "回复成功");
    }

    /** Jobs suiting the user's job intention that they have not applied for yet. */
    private Object recommendedJobs(Req r) {
        String peopleId = r.p("peopleid");
        Map<String, Object> u = db.find("users", "peopleId", peopleId);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> j : Db.newest(db.table("jobs"), "updateDate"))
            if (db.where("applies", "peopleId", peopleId, "positionId", j.get("positionId")).isEmpty()
                    && (u == null || matching(j, peopleId) > 60)) hits.add(j);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> j : Db.page(hits, r.p("pageIndex"), r.p("pageSize"), 10)) out.add(job(j, peopleId));
        return ok("data", out);
    }

    private Object joinVideoInterview(Req r) {
        Map<String, Object> a = db.find("applies", "id", r.p("ApplyId"));
        if (a == null) return fail("0001", "面试不存在");
        Map<String, Object> w = latest(r.p("ApplyId"), "INTERVIEW");
        if (w != null) w.put("VideoState", "1");
        return ok("Result", "meet" + a.get("id"));
    }

    private Object applyDetails(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : db.where("applies", "peopleId", r.p("Peopleid"), "positionId", r.p("positionId"))) {
            Map<String, Object> m = applyRow(a);
            Map<String, Object> w = latest(str(a.get("id")), "INTERVIEW");
            out.add(map("positionName", m.get("positionName"), "companyName", m.get("companyName"),
                    "companyLogo", m.get("companyLogo"), "workCity", m.get("workCity"), "submitDate", m.get("submitDate"),
                    "interviewtype", w == null ? "" : w.get("interviewtype"), "interviewtime", w == null ? "" : Db.fmt(w.get("sendDate"), "yyyy-MM-dd HH:mm"),
                    "interviewstate", str(m.get("interviewstate")), "priacontent", w == null ? "" : w.get("content")));
        }
        return out.isEmpty() ? fail("0001", "没有投递记录") : ok("data", out);
    }
}
