/*
 * Holds per-control visibility and enabled state keyed by control key, plus a page-level flag. The
 * page flag is set whenever any control is flagged. It is Serializable so it can live in the page
 * cache. A control's flag marks state not yet sent to the view, and updateNotChange clears every
 * flag.
 */
package kd.epm.emr.common.report;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MultiContrlInfo implements Serializable {

    private static final long serialVersionUID = 2729597348395487326L;
    private Map<String, SingleControlInfo> controlInfoMap = new HashMap<>(16);
    private boolean isChange = false;

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public void updateNotChange(){
        setChange(false);
        getControlInfoMap().forEach((k,v)->v.setChange(false));
    }

    /**
     * With isChange false the flags are ignored. Example: a control with visible false, enable
     * true and its flag set is returned for (true, false, true) and for (false, true, true).
     */
    public Set<String> getKeys(boolean isVisible, boolean value, boolean isChange){
        Set<String> keys = new HashSet<>(16);
        getControlInfoMap().forEach((k,v)->{
            if(((isVisible && v.isVisible() == value) || (!isVisible && v.isEnable() == value))
                    && ((isChange && v.isChange()) || !isChange)){
                keys.add(k);
            }
        });
        return keys;
    }

    public Map<String, SingleControlInfo> getControlInfoMap() {
        return controlInfoMap;
    }

    public void setControlInfoMap(Map<String, SingleControlInfo> controlInfoMap) {
        this.controlInfoMap = controlInfoMap;
    }

    public void setEnable(boolean isEnable, String key, String policy){
        setProperty(false, key, isEnable, policy, true);
    }

    public void setVisible(boolean isVisible, String key, String policy, boolean defaultVisible){
        setProperty(true, key, isVisible, policy, defaultVisible);
    }

    /**
     * A new key starts unflagged and enabled, with visibility from defaultVisible. So
     * setVisible(true, key, p, true) on a new key flags nothing, while setVisible(false, ...)
     * flags it. Changing enablement of a hidden control keeps only an earlier flag. The policy is
     * overwritten even when nothing changes.
     */
    public void setProperty(boolean isUseVisible, String key, boolean value, String policy, boolean defaultVisible){
        SingleControlInfo sci = getControlInfoMap().computeIfAbsent(key, (v)-> new SingleControlInfo(key, false, defaultVisible, true));
        if(value != (isUseVisible ? sci.isVisible() : sci.isEnable())){
            boolean isChange = true;
            if(isUseVisible){
                sci.setVisible(value);
            }else{
                sci.setEnable(value);
                // 不可见的控件修改可输入性时不算变更，但保留之前未发送的变更
                if(!sci.isVisible()){
                    isChange = false;
                }
            }
            sci.setChange(isChange || sci.isChange());
        }
        sci.setPolicy(policy);
        if(sci.isChange()){
            setChange(true);
        }
    }

}
