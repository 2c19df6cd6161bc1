/*
 * Collects metric labels in one HashMap through chained calls and hands that map out from build.
 * The id setters store fixed keys, while addLabel and addLabels take free keys and turn values
 * into strings.
 */
package kd.epm.emr.common.metrics;

import java.util.HashMap;
import java.util.Map;

/**
 * Emr指标标签构建器（流式调用）
 * <p>
 * 典型用法：
 * Map&lt;String, String&gt; labels = MetricsLabelBuilder.create()
 * .modelId(1001L)
 * .domainId(2002L)
 * .bizModelId(3003L)
 * .addLabel("key", "value")
 * .build();
 */
public class MetricsLabelBuilder {

    /**
     * A repeated key overwrites the earlier value, so the last call for a key wins.
     */
    private final Map<String, String> labels = new HashMap<>();

    private MetricsLabelBuilder() {
    }

    /**
     * 创建新的标签构建器实例
     *
     * @return MetricsLabelBuilder
     */
    public static MetricsLabelBuilder create() {
        return new MetricsLabelBuilder();
    }

    /**
     * Ids are stored as decimal strings; for example, 1001L becomes "1001" under "modelId".
     */
    public MetricsLabelBuilder modelId(long modelId) {
        this.labels.put("modelId", String.valueOf(modelId));
        return this;
    }

    public MetricsLabelBuilder domainId(long domainId) {
        this.labels.put("domainId", String.valueOf(domainId));
        return this;
    }

    public MetricsLabelBuilder bizModelId(long bizModelId) {
        this.labels.put("bizModelId", String.valueOf(bizModelId));
        return this;
    }

    /**
     * 添加自定义标签
     *
     * @param key   标签名
     * @param value 标签值
     * @return MetricsLabelBuilder
     */
    public MetricsLabelBuilder addLabel(String key, Object value) {
        // A null value is stored as a null entry rather than skipped.
        this.labels.put(key, value != null ? value.toString() : null);
        return this;
    }

    /**
     * 批量添加自定义标签
     *
     * @param map 标签键值对
     * @return MetricsLabelBuilder
     */
    public MetricsLabelBuilder addLabels(Map<String, Object> map) {
        // A null or empty map leaves the labels unchanged.
        if (map == null || map.isEmpty()) {
            return this;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            addLabel(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * 构建最终标签Map
     *
     * @return 标签Map
     */
    public Map<String, String> build() {
        // Returns the builder's own map, not a copy, so later builder calls or changes made
        // through the returned map show up in both.
        return this.labels;
    }

}
