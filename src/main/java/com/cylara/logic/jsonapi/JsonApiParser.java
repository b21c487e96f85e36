/*
 * Turns JSON:API documents into typed resources and links them to one another. Gson first reads
 * the whole document into a JsonApiDocument. resolve then rebuilds data and included using the
 * Type registered for each resource type string, and fills every field marked with JsonApiRelation
 * from matching included resources, clearing the raw relationships afterwards. registerType must
 * be called for a type before parsing, because resources of unregistered types are dropped; the
 * registry is static and shared by all parser instances.
 */
package com.cylara.logic.jsonapi;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import annotation.JsonApiRelation;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonApiParser {


    /**
     * Created once per parser; passing a null builder gives a plain Gson with no custom adapters.
     */
    private Gson gson;
    private static HashMap<String, Type> typeRegistry = new HashMap<>();

    public JsonApiParser(GsonBuilder gsonBuilder) {
        if (gsonBuilder != null) {
            gson = gsonBuilder.create();
        } else {
            gson = new Gson();
        }
    }

    private void resolveRelationships(Resource resource, JsonApiDocument jsonApiDocument) {

        // getDeclaredFields lists only fields declared on the resource's own class, so annotated
        // fields inherited from a superclass are not filled.
        Field[] fields = resource.getClass().getDeclaredFields();

        for (Field field : fields) {
            JsonApiRelation annotation = field
                    .getAnnotation(JsonApiRelation.class);

            if (annotation != null) {
                // When the relationship is absent or has no data member, null comes back and the
                // field is left unchanged.
                JsonElement relationshipData =
                        getRelationshipData(annotation.value(), resource.getRelationships());

                if (relationshipData != null) {

                    // For a to-many relationship, each identifier is looked up in included, and
                    // ones that are not found or are disabled are skipped; for example,
                    // identifiers 1, 2 and 3 with 2 missing give a two-element list.
                    if (relationshipData.isJsonArray()) {

                        List<Resource> resources = new ArrayList<>();

                        for (JsonElement builtResourceJson : relationshipData.getAsJsonArray()) {

                            Resource foundResource = findByIdentifier(builtResourceJson.getAsJsonObject(),
                                    jsonApiDocument.getIncluded());

                            if (foundResource != null && foundResource.isEnabled()) {
                                resources.add(foundResource);
                            }
                        }

                        setFieldValue(resources, resource, field);

                    } else {
                        // For a to-one relationship, the match is set even if it is disabled, and
                        // null is set when no included resource matches.
                        Resource builtResource = findByIdentifier(relationshipData.getAsJsonObject(),
                                jsonApiDocument.getIncluded());

                        setFieldValue(builtResource, resource, field);
                    }

                }
            }
        }
    }


    private void resolveAllRelationships(JsonApiDocument jsonApiDocument) {

        for (Resource resource : jsonApiDocument.getData()) {
            resolveRelationships(resource, jsonApiDocument);
            // Raw relationships are cleared once each resource is linked, leaving the typed fields
            // as the only record of them.
            resource.setRelationships(null);
        }

        // Included resources are linked too, so relations reached through an included resource are
        // filled as well.
        for (Resource resource : jsonApiDocument.getIncluded()) {
            resolveRelationships(resource, jsonApiDocument);
            resource.setRelationships(null);
        }
    }

    @NonNull
    public JsonApiDocument resolve(JsonApiDocument jsonApiDocument) {
        // Data must be parsed before the relationships are resolved, so that findByIdentifier compares
        // the typed included resources.
        jsonApiDocument.setData((List<? extends Resource>) parseResources(jsonApiDocument.getData(), true));
        // Unlike data, included keeps disabled resources so that to-one lookups can still find
        // them; to-many fields filter them out later.
        jsonApiDocument.setIncluded((List<? extends Resource>) parseResources(jsonApiDocument.getIncluded(), false));
        resolveAllRelationships(jsonApiDocument);
        // Returns the same document object it received, now changed in place.
        return jsonApiDocument;
    }

    public JsonApiDocument parseObject(JsonObject jsonObject) {
        JsonApiDocument jsonApiDocument = gson.fromJson(jsonObject, JsonApiDocument.class);
        return resolve(jsonApiDocument);
    }

    public JsonApiDocument parseString(String json) {
        JsonApiDocument jsonApiDocument = gson.fromJson(json, JsonApiDocument.class);
        return resolve(jsonApiDocument);
    }

    private List<? extends Resource> parseResources(List<? extends Resource> resourceList, boolean isData) {

        // A null input list yields an empty list, so the relationship loops never iterate over
        // null.
        List<Resource> resources = new ArrayList<>();

        if (resourceList != null) {
            for (Resource genericResource : resourceList) {


                Resource resource = null;

                // A resource whose type is not registered is skipped entirely and does not appear
                // in the result.
                if (typeRegistry.containsKey(genericResource.getType())) {
                    Type type = typeRegistry.get(genericResource.getType());

                    try {
                        // Only the attributes are deserialized into the registered type; id, type
                        // and relationships are copied from the generic resource below. Any
                        // exception is printed and leaves resource null.
                        resource = gson.fromJson(genericResource.getAttributes(), type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    if (resource != null) {
                        resource.setId(genericResource.getId());
                        // entityType takes whatever type the deserialized resource holds before
                        // setType replaces it with the generic resource's type string, so these
                        // two lines must stay in this order.
                        resource.setEntityType(resource.getType());
                        resource.setType(genericResource.getType());
                        resource.setRelationships(genericResource.getRelationships());

                        // Only the top-level data list drops disabled resources.
                        if(isData) {
                            if(resource.isEnabled()) {
                                resources.add(resource);
                            }
                        }  else {
                            resources.add(resource);
                        }

                    }else{
                        // When deserialization fails, the untyped generic resource is kept in its
                        // place.
                        resources.add(genericResource);
                    }
                }



            }
        }

        return resources;
    }

    /**
     * Linear search that returns the first match. {"id":"7","type":"show"} matches only a resource
     * with id 7 and type show, while {"id":"7"} matches the first resource with id 7 of any type.
     */
    private Resource findByIdentifier(JsonObject identifier, List<? extends Resource> resources) {
        // Ids are unique only per type, so the type is matched as well when the identifier gives one.
        String id = identifier.get("id").getAsString();
        JsonElement type = identifier.get("type");
        for (Resource resource : resources) {
            if (resource.getId().equals(id)
                    && (type == null || type.isJsonNull() || type.getAsString().equals(resource.getType()))) {
                return resource;
            }
        }
        return null;
    }

    private JsonElement getRelationshipData(String findKey, JsonElement relationships) {
        if (relationships != null) {
            for (Map.Entry<String, JsonElement> jsonElement : relationships.getAsJsonObject().entrySet()) {
                // Keys are compared ignoring case, so an annotation value "Show" finds a "show"
                // relationship, and the first matching key wins.
                if (jsonElement.getKey().equalsIgnoreCase(findKey)) {
                    // Each relationship value must be a JSON object; its data member is either one
                    // identifier object or an array of them.
                    return jsonElement.getValue().getAsJsonObject().get("data");
                }
            }
        }
        return null;
    }

    public static void registerType(String resourceType, Type type) {
        // Registering the same type string again replaces the earlier Type.
        typeRegistry.put(resourceType, type);
    }

    private void setFieldValue(Object builtResource, Object resource, Field field) {

        try {
            // Access is enabled only for this write and then disabled again. On
            // IllegalAccessException the stack trace is printed and the field keeps its old value.
            field.setAccessible(true);
            field.set(resource, builtResource);
            field.setAccessible(false);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


}
