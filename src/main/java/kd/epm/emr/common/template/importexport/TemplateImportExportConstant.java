/*
 * Collects the shared string keys for template import and export. These cover the JSON file's
 * version and section keys, the request parameter names, the SPLIT and MERGE export mode values,
 * the result keys, the callback identifiers and a cache key. Interface fields are implicitly
 * public static final, so callers read them as constants without any instance.
 */
package kd.epm.emr.common.template.importexport;

/**
 * 模板导入导出常量类
 */
public interface TemplateImportExportConstant {

    /** 导出版本号 */
    String EXPORT_VERSION = "1.0";

    /** JSON 文件中的字段名 */
    String KEY_VERSION = "version";
    String KEY_TEMPLATES = "templates";
    String KEY_BIZ_MODEL_SNAPSHOTS = "bizModelSnapshots";
    String KEY_REF_DIM_PROPERTIES = "refDimProperties";

    /** 导出文件后缀 */
    String FILE_SUFFIX = ".json";

    /** 入参字段名 */
    String PARAM_TEMPLATE_IDS = "templateIds";
    String PARAM_MODEL_ID = "modelId";
    String PARAM_CATALOG_ID = "catalogId";
    String PARAM_EXPORT_MODE = "exportMode";
    String EXPORT_MODE_SPLIT = "SPLIT";
    String EXPORT_MODE_MERGE = "MERGE";
    String PARAM_IMPORT_FILE_URLS = "importFileUrls";

    /** 返回字段名 */
    String RESULT_FILE_URLS = "fileUrls";
    String RESULT_ERROR = "error";
    String RESULT_IMPORT_SUCCESS_COUNT = "successCount";

    /** 回调标识 */
    String CALLBACK_IMPORT = "callback_tpl_import";
    String CALLBACK_EXPORT = "callback_tpl_export";
    String CALLBACK_EXPORT_MODE_CONFIRM = "callback_tpl_export_mode";

    /** 缓存 key */
    String CACHE_KEY_EXPORT_IDS = "tpl_export_ids";

}
