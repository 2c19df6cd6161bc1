/*
 * Describes one row or column insert or delete for auto-response processing: the axis (0 row, 1
 * column), the row/column method, the matching event action name, the affected positions and
 * optional batch blocks. It is built either directly from positions or batch data, or from a
 * spread post whose invoke parameters are parsed in cacheInfo. Positions are kept in descending
 * order so later steps can act on the largest index first, while batch blocks are handed out in
 * ascending position order. The undo, reverse, conflict, check and floating-area flags are plain
 * state for callers.
 */
package kd.epm.emr.common.spread.model;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.form.spread.SpreadPostDataInfo;
import kd.epm.emr.common.spread.domain.view.event.EventConstant;
import kd.epm.emr.common.spread.domain.view.js.SpreadProperties;
import kd.epm.emr.common.template.enums.RowColExcuteEnum;

/**
 * 描述自动应答的行列动作
 */
public class AskExcuteInfo {
    /**
     * 记录自动应答的行列动作 0：行，1：列
     */
    private int operation = -1;

    /**
     * 行列执行方法
     */
    private RowColExcuteEnum excutemethod;

    /**
     * 对应的组件操作的名称
     */
    private EventConstant.ActionName actionname;

    /**
     * 记录自动应答的行列位置数据
     */
    private List<Integer> operationdata = new ArrayList<>(1);

    /**
     * 操作地址信息,识别行列区域
     */
    private Map<String, Object> operationDataMap = new HashMap<>(10);

    /**
     * 批量操作的数据
     */
    private BatchOperationList batchOperationData = new BatchOperationList();

    /**
     * 是否判断相克，默认不判断
     */
    private boolean isCon = false;

    /**
     * 是否进行自动应答校验
     */
    private boolean isCheck = true;

    /**
     * 是否是撤销处理的
     */
    private boolean isUndo = false;

    /**
     * 是否在反向处理过程中
     */
    private boolean isRev = false;

    /**
     * 是否为浮动行区域的自动应答
     */
    private boolean isAutoFloat = false;

    public boolean isUndo() { return isUndo; }

    public final void setUndo(boolean undo) { isUndo = undo; }

    public AskExcuteInfo(){ }

    public AskExcuteInfo(int operation,RowColExcuteEnum excutemethod,List<Integer> operationdata){
        this.operation=operation;
        this.excutemethod=excutemethod;
        // Sorts the caller's list in place before keeping it, so the caller sees the descending
        // order too; for [2, 7, 4] the stored list is [7, 4, 2].
        operationdata.sort(compare());
        this.operationdata=operationdata;
    }

    public AskExcuteInfo(int operation,RowColExcuteEnum excutemethod,BatchOperationList batchOperationData){
        this.operation=operation;
        this.excutemethod=excutemethod;
        // With this form the position list stays the empty default.
        this.batchOperationData=batchOperationData;
    }

    public AskExcuteInfo(SpreadPostDataInfo data){
        if (data.getInvokeParams() != null
                && data.getInvokeParams().get("isUndo") != null) {
            // Only a present isUndo entry changes the flag, and it must be a Boolean or the cast
            // fails.
            this.setUndo((Boolean) data.getInvokeParams().get("isUndo"));
        }
        cacheInfo(data);
    }

    /**
     * 解析调用参数：data 可能为行列位置列表，也可能为复制区域信息；
     * 根据 method 确定行列动作
     *
     * @param data 调用数据
     */
    private void cacheInfo(SpreadPostDataInfo data){
        LinkedHashMap<String, Object> e = data.getInvokeParams();
        List<Integer> val = new ArrayList<>(8);
        // A list under data is taken as explicit row or column positions.
        if (e.get("data") instanceof List ) {
            val = (List<Integer>) e.get("data") ;
        }
        else if (e.get("data") instanceof Map) {
            // A map under data describes a copied block; when it names an area, colHeader in any
            // letter case picks columns and anything else picks rows.
            operationDataMap = (Map<String, Object>) e.get("data");
            if (operationDataMap.get("area") != null) {
                this.operation = dealOperation();
            }
            // Without an area the operation is still -1, which is not 0, so the column count and
            // target column keys are read.
            Integer count = operation==0 ? (Integer)operationDataMap.get(SpreadProperties.CopyCellsToMethod.RC.k())
                    : (Integer)operationDataMap.get(SpreadProperties.CopyCellsToMethod.CC.k());

            Integer startIndex = operation==0 ? (Integer)operationDataMap.get(SpreadProperties.CopyCellsToMethod.TOROW.k())
                    : (Integer)operationDataMap.get(SpreadProperties.CopyCellsToMethod.TOCOL.k());
            // Repeats the start index count times, so a count of 3 at index 5 gives [5, 5, 5], one
            // entry per copied row or column.
            for(int i =0;i < count;i++){
                val.add(startIndex);
            }
        }
        val.sort(compare());
        // A data entry that is neither a list nor a map leaves an empty position list.
        this.operationdata=val;
        String method = (String)e.get("method");
        // For the four plain insert and delete methods, the method name overrides any axis taken
        // from the area; insertCopiedCell keeps the area-derived axis, and an unknown method
        // leaves the action name and method unset.
        switch (method){
            case "deleteCol":
                operation=1;
                actionname = EventConstant.ActionName.REMOVE_COL;
                excutemethod=RowColExcuteEnum.DELETECOL;
                break;
            case "insertCol":
                operation=1;
                actionname = EventConstant.ActionName.ADD_COL;
                excutemethod=RowColExcuteEnum.INSERTCOL;
                break;
            case "deleteRow":
                operation=0;
                actionname = EventConstant.ActionName.REMOVE_ROW;
                excutemethod=RowColExcuteEnum.DELETEROW;
                break;
            case "insertRow":
                operation=0;
                actionname = EventConstant.ActionName.ADD_ROW;
                excutemethod=RowColExcuteEnum.INSERTROW;
                break;
            case "insertCopiedCell":
                // An operation of -1 falls to INSERTCOL here.
                excutemethod = operation ==0 ? RowColExcuteEnum.INSERTROW : RowColExcuteEnum.INSERTCOL ;
                actionname = EventConstant.ActionName.INSERT_COPIED_CELL;
                break;
            default: break;
        }
    }

    private int dealOperation() {
        return "colHeader".equalsIgnoreCase(operationDataMap.get("area").toString()) ? 1 : 0;
    }

    /**
     * 用于分块处理
     */
    public Map<String,Object> getOperationDataMap() {
        // Returns the live map, so changes made by the caller are seen here.
        return operationDataMap;
    }

    /**
     * 用于分块处理
     */
    public void setOperationDataMap(Map<String,Object> operation) {
        this.operationDataMap = operation;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public EventConstant.ActionName getActionname() {
        return actionname;
    }

    public void setActionname(EventConstant.ActionName actionname) {
        this.actionname = actionname;
    }

    public List<Integer> getOperationdata() {
        return operationdata;
    }

    /**
     * 获取批量操作的数据
     * @return 批量操作的数据
     */
    public BatchOperationList getBatchOperationData() {
        // Starts as an empty list rather than null.
        return batchOperationData;
    }

    public void setOperationdata(List<Integer> operationdata) {
        this.operationdata = operationdata;
    }

    /**
     * 设置批量操作的数据
     * @param batchOperateData 批量操作的数据
     */
    public void setBatchOperateData(BatchOperationList batchOperateData) {
        this.batchOperationData = batchOperateData;
    }

    public RowColExcuteEnum getMethod() {
        return excutemethod;
    }
    public void setMethod(RowColExcuteEnum excutemethod) {
        this.excutemethod = excutemethod;
    }

    /**
     * 排序 先删除大的 后小的 防止位置出现问题
     *
     * @return 降序比较器
     */
    private static Comparator<Integer> compare(){
        return new Comparator<Integer>() {
            @Override
            public int compare(Integer x, Integer y) {
                // The arguments are swapped so that larger values sort first, as in [7, 4, 2].
                return Integer.compare(y,x);
            }
        };
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCon(boolean isCon) {
        this.isCon = isCon;
    }

    public boolean isCon() {
        return isCon;
    }

    public boolean isRev() {
        return isRev;
    }

    public void setRev(boolean rev) {
        isRev = rev;
    }

    /**
     * 批量插入删除记录操作信息
     */
    public static class BatchOperateInfo {

        /**
         * 操作的位置
         */
        private int oprtPosition = -1;
        /**
         * 操作的大小
         */
        private int size = 0;

        /**
         * Private, so outside AskExcuteInfo a block can only be added through
         * addBatchOperationInfo.
         */
        private BatchOperateInfo(int oprtPosition, int size) {
            this.oprtPosition = oprtPosition;
            this.size = size;
        }

        public int getOprtPosition() {
            return oprtPosition;
        }

        public int getSize() {
            return size;
        }

    }

    /**
     * 批量插入删除操作信息
     */
    public static class BatchOperationList implements Iterable<BatchOperateInfo>{

        private List<BatchOperateInfo> batchOperationData = new ArrayList<>();

        @Override
        public Iterator<BatchOperateInfo> iterator() {
            // Each iteration sorts the stored list itself by ascending position, so blocks added
            // as 8 then 3 come back as 3 then 8; getBatchOperateInfos returns the list in whatever
            // order it last had.
            batchOperationData.sort(Comparator.comparingInt(c -> c.oprtPosition));
            return batchOperationData.iterator();
        }

        public void addBatchOperationInfo(int oprtPosition, int batchSize) {
            // Blocks are not merged or checked, so equal positions are kept as separate entries.
            this.batchOperationData.add(new BatchOperateInfo(oprtPosition,batchSize));
        }

        public boolean isEmpty() {
            return this.batchOperationData.isEmpty();
        }

        public List<BatchOperateInfo> getBatchOperateInfos() {
            return this.batchOperationData;
        }
    }

    public boolean isAutoFloat() {
        return isAutoFloat;
    }

    public void setAutoFloat(boolean autoFloat) {
        isAutoFloat = autoFloat;
    }

}
