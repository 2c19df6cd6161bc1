/*
 * Serves as a serializable open-API result of a batch report operation. It holds the report
 * numbers that succeeded, that failed, and that failed the cross-check, plus error messages that
 * are kept out of JSON and Java serialization. isEmpty and toString each look at only some of
 * these fields.
 */
package kd.epm.emr.common.report.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.epm.epbs.common.util.CollectionUtils;
import kd.epm.epbs.common.util.MapUtils;

@ApiModel
public class ReportStatusResponse implements Serializable {

    private static final long serialVersionUID = -8857149853267073608L;

    @ApiParam(value = "执行成功的报表编码集合", example = "[\"PL\",\"CF\"]")
    private Set<String> successReports = new HashSet<>(16);

    @ApiParam(value = "执行失败的报表编码集合", example = "[\"BS\"]")
    private Set<String> failReports = new HashSet<>(16);

    /**
     * Unlike the other two sets, this one starts null, so a reader must null-check it unless a
     * setter has filled it.
     */
    @ApiParam(value = "勾稽检查失败的报表编码集合", example = "[\"BS\"]")
    private Set<String> checkChkFailReports;

    @JsonIgnore
    private transient Map<String, String> errorMessages = new HashMap<>(16);

    public Set<String> getSuccessReports() {
        return successReports;
    }

    public void setSuccessReports(Set<String> successReports) {
        this.successReports = successReports;
    }

    public Set<String> getFailReports() {
        return failReports;
    }

    public void setFailReports(Set<String> failReports) {
        this.failReports = failReports;
    }

    public Set<String> getCheckChkFailReports() {
        return checkChkFailReports;
    }

    public void setCheckChkFailReports(Set<String> checkChkFailReports) {
        this.checkChkFailReports = checkChkFailReports;
    }

    public Map<String, String> getErrorMessages() {
        return errorMessages;
    }

    public void setErrorMessages(Map<String, String> errorMessages) {
        this.errorMessages = errorMessages;
    }

    /**
     * checkChkFailReports is ignored here, so a response holding only check failures still counts
     * as empty.
     */
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(successReports)
                && CollectionUtils.isEmpty(failReports)
                && MapUtils.isEmpty(errorMessages);
    }

    @Override
    public String toString() {
        // errorMessages is left out of the text.
        return "ReportStatusResponse{" +
                "successReports=" + successReports +
                ", failReports=" + failReports +
                ", checkChkFailReports=" + checkChkFailReports +
                '}';
    }
}
