/*
 * Part of the backend stand-in (see Backend.java): the platform catalogs the app asks for without a
 * session. Provinces and their cities with area codes (areas.json), expected-partner labels
 * (labels.json), profession categories and their items (professions.json), the latest app version per
 * platform (version.json), the about links (about.json), the review switch (Backend.imgFireSetting), and
 * the banners of the moment feeds and the message centre by position (banners.json, pictures from photos/).
 */
package backend;

import backend.Backend.Call;
import backend.Backend.Refusal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Catalogs {
    private final JsonArray provinces;
    private final JsonArray labels;
    private final JsonArray categories;
    private final JsonArray banners;

    Catalogs(Backend backend) throws IOException {
        provinces = Backend.data("areas.json").getAsJsonArray("provinces");
        labels = Backend.data("labels.json").getAsJsonArray("labels");
        categories = Backend.data("professions.json").getAsJsonArray("categories");
        JsonArray versions = Backend.data("version.json").getAsJsonArray("versions");
        JsonObject about = Backend.data("about.json");
        banners = Backend.data("banners.json").getAsJsonArray("banners");

        backend.open("GET cms-api/not-auth/platform/about", call -> about);
        backend.open("GET ume-api/not-auth/member/imgFire/setting", call -> backend.imgFireSetting);
        backend.open("GET ume-api/not-auth/app/version/latest/{platform}", call -> latest(versions, call.param("platform")));
        backend.open("GET cms-api/not-auth/platform/getAllProvince", call -> parents(provinces, "cities"));
        backend.open("GET cms-api/not-auth/platform/getChildrenCity/{areaCode}", call ->
                children(provinces, "areaCode", call.param("areaCode"), "cities", "地区不存在"));
        backend.open("GET cms-api/not-auth/platform/label/page", this::labelPage);
        backend.open("GET cms-api/not-auth/platform/profession/category/page", call -> Backend.page(parents(categories, "items"), call));
        backend.open("GET cms-api/not-auth/platform/profession/item/page", call ->
                Backend.page(children(categories, "id",
                        call.required("parentId", "请选择职业分类"), "items", "职业分类不存在"), call));
        backend.session("GET cms-api/banner/list/{position}", call -> banners(backend, call.param("position")));
    }

    /**
     * The banners of a position (1 liked feed and message centre, 2 recommended, 3 nearby) in
     * their order (BannerModel); none for another position.
     */
    private List<Map<String, Object>> banners(Backend backend, String position) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : banners) {
            if (e.getAsJsonObject().get("position").getAsString().equals(position)) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort((a, b) -> a.get("sortNo").getAsInt() - b.get("sortNo").getAsInt());
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject b : found) {
            list.add(Backend.map("title", b.get("title").getAsString(),
                    "bannerUrl", backend.fileUrl(b.get("file").getAsString()),
                    "locationUrl", b.get("locationUrl").getAsString()));
        }
        return list;
    }

    /** The released version of the platform with the highest id (VersionBean). */
    private static JsonObject latest(JsonArray versions, String platform) {
        JsonObject latest = null;
        for (JsonElement e : versions) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("osPlatform").getAsString().equalsIgnoreCase(platform) && v.get("status").getAsInt() == 1
                    && (latest == null || v.get("id").getAsInt() > latest.get("id").getAsInt())) {
                latest = v;
            }
        }
        if (latest == null) {
            throw new Refusal(400, "暂无该平台的版本");
        }
        return latest;
    }

    /** The entries of a two-level catalog (provinces, profession categories) without their children. */
    private static List<JsonObject> parents(JsonArray all, String children) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject parent = e.getAsJsonObject().deepCopy();
            parent.remove(children);
            list.add(parent);
        }
        return list;
    }

    /** The children of the entry whose key has that value (a province's cities, a category's items). */
    private static List<JsonElement> children(JsonArray all, String key, String value, String children, String missing) {
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                List<JsonElement> list = new ArrayList<>();
                e.getAsJsonObject().getAsJsonArray(children).forEach(list::add);
                return list;
            }
        }
        throw new Refusal(400, missing);
    }

    /** The province of a city name ("杭州市"; of "A/B" the first), or "" when it is none of ours. */
    String provinceOf(String city) {
        String first = city.split("/")[0].trim();
        for (JsonElement e : provinces) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cities")) {
                if (c.getAsJsonObject().get("areaName").getAsString().equals(first)) {
                    return e.getAsJsonObject().get("areaName").getAsString();
                }
            }
        }
        return "";
    }

    /** The labels as LabelDataModel: a RecordsModel page. */
    private Object labelPage(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : labels) {
            list.add(e.getAsJsonObject());
        }
        return Backend.page(list, call);
    }
}
