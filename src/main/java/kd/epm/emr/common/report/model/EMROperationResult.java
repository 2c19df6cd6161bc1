/*
 * Extends the platform OperationResult with a string-keyed map of success messages. The map starts
 * empty, and putSuccessMsgMap writes into whichever map is current, including one passed to
 * setSuccessMsgMap.
 */
package kd.epm.emr.common.report.model;

import java.util.HashMap;
import java.util.Map;

import kd.bos.entity.operate.result.OperationResult;

public class EMROperationResult extends OperationResult {

    private Map<String, String> successMsgMap=new HashMap<>();

   public Map<String, String> getSuccessMsgMap() {
        return successMsgMap;
    }

    public void setSuccessMsgMap(Map<String, String> successMsgMap) {
        this.successMsgMap = successMsgMap;
    }

    public void putSuccessMsgMap(String key, String value) {
        this.successMsgMap.put(key,value);
    }


}
