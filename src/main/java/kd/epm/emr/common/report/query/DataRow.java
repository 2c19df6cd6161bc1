package kd.epm.emr.common.report.query;

import java.util.ArrayList;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;

/**
 * 数据行对象，继承 ArrayList&lt;Object&gt;，数组下标对应 BizModelResult.fields 的列下标。
 *
 * <p>维度字段值为 {@code String}，度量字段值为 {@code Number}。
 *
 * <p>序列化后与 JSON 二维数组直接对应，功能上等价于 {@code List<Object>}，
 * 额外携带 {@link ApiModel} 注解，供 OpenAPI 文档生成使用。
 *
 */
@ApiModel
public class DataRow extends ArrayList<Object> {

    private static final long serialVersionUID = 1L;

    public DataRow() {
        super();
    }

    /**
     * The ArrayList copy constructor copies the elements, so later changes to the source list do
     * not affect this row.
     */
    public DataRow(List<Object> values) {
        super(values);
    }
}
