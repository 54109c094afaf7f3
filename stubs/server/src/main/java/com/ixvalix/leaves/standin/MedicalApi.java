// Stand-in for the app's server (not the real one): disease and drug look-up.
package com.ixvalix.leaves.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class MedicalApi {
    private static final String[] SEARCH_FIELDS = {"id", "name", "summary", "typeId", "typeName", "subTypeId", "subTypeName"};
    private final Store store;

    MedicalApi(Store store) {
        this.store = store;
    }

    void addTo(Map<String, StandInServer.Route> routes) {
        routes.put("api/diseaseSearch", call -> Json.pager2(diseases(call.get("keywords")), 1, 50, call.url()));
        routes.put("api/commonDiseases", call -> Json.pager2(store.diseases.stream()
                .filter(disease -> disease.has("common") && disease.get("common").getAsBoolean())
                .map(disease -> Json.object("id", Json.text(disease, "id"), "name", Json.text(disease, "name"),
                        "img", Json.text(disease, "img")))
                .collect(Collectors.toList()), 1, 50, call.url()));
        routes.put("api/diseaseDepart", call -> {
            Map<String, JsonObject> departs = new LinkedHashMap<>();
            for (JsonObject disease : store.diseases) {
                departs.computeIfAbsent(Json.text(disease, "subTypeId"), id -> Json.object("subId", id,
                        "subName", Json.text(disease, "subTypeName"), "data", new JsonArray()))
                        .getAsJsonArray("data").add(searchView(disease));
            }
            return Json.ok(Json.array(List.copyOf(departs.values())));
        });
        routes.put("api/diseaseDealData", call -> {
            JsonObject disease = Store.find(store.diseases, call.get("id"));
            if (disease == null) {
                return Json.fail(400, "疾病不存在");
            }
            JsonObject item = searchView(disease);
            item.addProperty("ct", Json.text(disease, "ct"));
            item.add("tagList", disease.get("tags"));
            return Json.ok(Json.object("ret_code", "0", "item", item));
        });
        routes.put("api/drugDepart", call -> Json.pager2(drugClasses(), 1, 50, call.url()));
        routes.put("api/drugDepartInfo", call -> {
            List<JsonObject> drugs = store.drugs.stream()
                    .filter(drug -> Json.text(drug, "classifyId").equals(call.get("classifyId")))
                    .map(drug -> Json.object("manu", Json.text(drug, "manu"), "pzwh", Json.text(drug, "pzwh"),
                            "drugName", Json.text(drug, "drugName"), "drugId", Json.text(drug, "id"),
                            "classifyId", Json.text(drug, "classifyId")))
                    .collect(Collectors.toList());
            return Json.ok(Json.object("ret_code", "0", "count", String.valueOf(drugs.size()), "page", "1",
                    "showapi_fee_code", "0", "pageSize", String.valueOf(drugs.size()), "data", Json.array(drugs)));
        });
        routes.put("api/drugSearch", call -> Json.ok(Json.pager(drugs(call.get("keywords")), call.page(), 10, call.url())));
        routes.put("api/drugDetailById", call -> drugDetail(Store.find(store.drugs, call.get("id"))));
        routes.put("api/drugDetail", call -> drugDetail(store.drugs.stream()
                .filter(drug -> Json.text(drug, "classifyId").equals(call.get("classifyId")))
                .filter(drug -> Json.text(drug, "pzwh").equals(call.get("searchKey")) // searchType 3: by approval number
                        || Json.text(drug, "drugName").contains(call.get("searchKey")))
                .findFirst().orElse(null)));
    }

    /** DiseaseSearchDetail */
    static JsonObject searchView(JsonObject disease) {
        JsonObject view = new JsonObject();
        for (String field : SEARCH_FIELDS) {
            view.addProperty(field, Json.text(disease, field));
        }
        return view;
    }

    /** Diseases whose name (or department) holds the keywords. */
    List<JsonObject> diseases(String keywords) {
        return store.diseases.stream().filter(disease -> Json.text(disease, "name").contains(keywords)
                        || Json.text(disease, "subTypeName").contains(keywords))
                .map(MedicalApi::searchView).collect(Collectors.toList());
    }

    /** DrugSearchdrugList: drugs whose trade or generic name holds the keywords. */
    List<JsonObject> drugs(String keywords) {
        String wanted = keywords.toLowerCase();
        return store.drugs.stream().filter(drug -> Json.text(drug, "drugName").toLowerCase().contains(wanted)
                || Json.text(drug, "tymc").toLowerCase().contains(wanted)).collect(Collectors.toList());
    }

    /** DrugDepartData: each drug category with its classes. */
    private List<JsonObject> drugClasses() {
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        Map<String, Boolean> seen = new LinkedHashMap<>();
        for (JsonObject drug : store.drugs) {
            JsonObject category = categories.computeIfAbsent(Json.text(drug, "classify"),
                    name -> Json.object("name", name, "data", new JsonArray()));
            if (seen.put(Json.text(drug, "classifyId"), true) == null) {
                category.getAsJsonArray("data").add(Json.object("classify", Json.text(drug, "classify"),
                        "class", Json.text(drug, "class"), "classifyId", Json.text(drug, "classifyId")));
            }
        }
        return List.copyOf(categories.values());
    }

    /** The raw JSON the drug detail page reads: code, info, data (DrugDetailData). */
    private Object drugDetail(JsonObject drug) {
        return drug == null ? Json.object("code", "400", "info", "药品不存在", "data", new JsonObject())
                : Json.object("code", "200", "info", "success", "data", drug);
    }
}
