/*
 * Declares search-index configurations: each constant binds an index name to an entity name and to
 * an EsIndexConfig built once in the constructor from a field list. The private field and fields
 * helpers assemble those lists at class initialization, and the overload chosen decides whether a
 * field gets an alias, an embedding-source flag, or both. resolveIndexEnum maps an index name back
 * to its constant.
 */
package kd.epm.emr.common.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kd.epm.epbs.business.es.EsIndexConfig;
import kd.epm.epbs.business.es.EsIndexField;

public enum EmrEpicEsIndexEnum {

    /**
     * The overload is chosen by argument types: three strings such as ("modelId", "model",
     * "label") pick the alias form, making "model" the alias and "label" the type, while
     * ("number", "text", true) sets the embedding-source flag on a field of type "text".
     */
    INDEX_EMR_SHAREFACTOR("index_emr_sharefactor", "emr_sharefactor_entity",
            fields(
                    field("id", "id"),
                    field("number", "text", true),
                    field("name", "text", true),
                    field("modelId", "model", "label"),
                    field("domainId", "domain", "label"),
                    field("bizModelId", "bizmodel", "label"),
                    field("type", "text", true),
                    field("fields", "emr_sharefactor_dimfield.beanid", "text", true)
            )),

    /**
     * 规则搜索字段配置
     */
    INDEX_EMR_RULE("index_emr_rule", "emr_rule_entity",
            fields(
                    field("id", "id"),
                    field("modelId", "model", "label"),
                    field("domainId", "domain", "label"),
                    field("categoryId", "rulecategory", "label"),
                    field("type", "ruletype", "label"),
                    field("number", "text", true),
                    field("name", "text", true),
                    field("description", "text", true)
            )),

    /**
     * 规则分类搜索字段配置
     */
    INDEX_EMR_RULE_CATEGORY("index_emr_rule_category", "emr_rule_category",
            fields(
                    field("id", "id"),
                    field("modelId", "model", "label"),
                    field("parentId", "parent", "label"),
                    field("longnumber", "text", true),
                    field("number", "text", true),
                    field("name", "text", true)
            ));


    private final String indexName;
    private final String entityName;
    private final EsIndexConfig indexConfig;

    /**
     * Builds the EsIndexConfig eagerly, so every caller of getIndexConfig gets the same instance
     * for the life of the enum.
     */
    EmrEpicEsIndexEnum(String indexName, String entityName, List<EsIndexField> fields) {
        this.entityName = entityName;
        this.indexName = indexName;
        this.indexConfig = new EsIndexConfig(indexName, fields);
    }

    public String getIndexName() {
        return indexName;
    }

    public EsIndexConfig getIndexConfig() {
        return indexConfig;
    }

    public String getEntityName() {
        return entityName;
    }

    /**
     * Returns null rather than throwing for an unknown name; a null argument also yields null,
     * because equals is called on the stored name.
     */
    public static EmrEpicEsIndexEnum resolveIndexEnum(String indexName) {
        for (EmrEpicEsIndexEnum e : EmrEpicEsIndexEnum.values()) {
            if (e.getIndexName().equals(indexName)) {
                return e;
            }
        }
        return null;
    }


    private static EsIndexField field(String name, String type) {
        return new EsIndexField(name, type);
    }

    private static EsIndexField field(String name, String type, boolean embeddingSource) {
        return new EsIndexField(name, type).setEmbeddingSource(embeddingSource);
    }

    private static EsIndexField field(String name, String alias, String type) {
        return new EsIndexField(name, type).setAlias(alias);
    }

    private static EsIndexField field(String name, String alias, String type, boolean embeddingSource) {
        return new EsIndexField(name, type).setAlias(alias).setEmbeddingSource(embeddingSource);
    }

    /**
     * Copies the varargs into a resizable ArrayList instead of returning the fixed-size view from
     * Arrays.asList.
     */
    private static List<EsIndexField> fields(EsIndexField... entries) {
        return new ArrayList<>(Arrays.asList(entries));
    }

}
