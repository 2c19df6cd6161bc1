/*
 * Carries the state of a report entry page for one model, scheme, main member and default
 * currency. It sorts template ids into five lists, one per report status, and derives counts, a
 * combined list and an all-committed check from them. It also keeps a lazily created map from
 * record id to template id and a set of template numbers that already have entry records. Callers
 * fill the lists through the returned references, since there are no setters.
 */
package kd.epm.emr.common.report.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 报表录入界面参数
 *
 */
public class ReportEditStatusVO {

    private long modelId;
    private long rptSchemeId;
    private long inputMainMemId;
    /**
     * The five lists are returned directly by their getters and are filled in place by callers.
     */
    private List<Long> unWeaveTemplates = new ArrayList<>(16);
    private List<Long> weavingTemplates = new ArrayList<>(16);
    private List<Long> completeTemplates = new ArrayList<>(16);
    private List<Long> commitTemplates = new ArrayList<>(16);
    private List<Long> backTemplates = new ArrayList<>(16);

    /**
     * 维度组合存在的模板
     */
    Map<Long, Long> recordIdToTemMap;

    /* 已经存在录入信息的模板集合 */
    private Set<String> hasRecordTemNums = new HashSet<>(16);

    private long defCurrencyId;

    public ReportEditStatusVO(long modelId, long rptSchemeId, long inputMainMemId,long defCurrencyId) {
        this.modelId = modelId;
        this.rptSchemeId = rptSchemeId;
        this.inputMainMemId = inputMainMemId;
        this.defCurrencyId = defCurrencyId;
    }

    public long getModelId() {
        return modelId;
    }

    public long getRptSchemeId() {
        return rptSchemeId;
    }

    public long getInputMainMemId() {
        return inputMainMemId;
    }

    public List<Long> getUnWeaveTemplates() {
        return unWeaveTemplates;
    }

    public List<Long> getWeavingTemplates() {
        return weavingTemplates;
    }

    public List<Long> getCompleteTemplates() {
        return completeTemplates;
    }

    public List<Long> getCommitTemplates() {
        return commitTemplates;
    }

    public List<Long> getBackTemplates() {
        return backTemplates;
    }

    /**
     * Adds the five list sizes, so a template id placed in two lists is counted twice.
     */
    public int getAllReportCount(){
        return getUnWeaveTemplates().size() + getWeavingTemplates().size() +
                getCompleteTemplates().size() + getCommitTemplates().size() + getBackTemplates().size();
    }

    /**
     * Concatenates the lists in a fixed order (unweave, weaving, complete, commit, back) into a
     * new list, keeping any duplicates.
     */
    public List<Long> getAllTemplates(){
        List<Long> ids = new ArrayList<>(16);
        ids.addAll(getUnWeaveTemplates());
        ids.addAll(getWeavingTemplates());
        ids.addAll(getCompleteTemplates());
        ids.addAll(getCommitTemplates());
        ids.addAll(getBackTemplates());
        return ids;
    }

    /**
     * Copies the map's values into a new list, so a template mapped from several record ids
     * appears several times. Changing the list does not change the map.
     */
    public List<Long> getExitRecordTemplates(){
        return new ArrayList<>(getRecordIdToTemMap().values());
    }

    /**
     * 判断模型下面所有的报表是否已经全部提交
     */
    public boolean isAllCommit(){
        // The commit list is not checked. The method is true when every template sits in the
        // commit list, and it is also true when all five lists are empty.
        return getUnWeaveTemplates().isEmpty() && getWeavingTemplates().isEmpty() &&
                getCompleteTemplates().isEmpty() && getBackTemplates().isEmpty();
    }

    public Set<String> getHasRecordTemNums() {
        return hasRecordTemNums;
    }

    /**
     * Creates the map on first access, so this getter never returns null even though the field
     * itself starts unset.
     */
    public Map<Long, Long> getRecordIdToTemMap() {
        if(recordIdToTemMap == null){
            recordIdToTemMap = new HashMap<>(16);
        }
        return recordIdToTemMap;
    }

    public long getDefCurrencyId() {
        return defCurrencyId;
    }

}
