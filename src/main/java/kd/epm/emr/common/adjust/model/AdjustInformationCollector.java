/*
 * Gathers messages per table row and reports them all at once: each message text maps to the set
 * of zero-based rows it applies to, kept in the order messages first arrived. collectErrorMsg also
 * marks the run as failed, and showInformationTips then builds one text, clears the map, and
 * either throws KDBizException or shows the text on the form view. The failure flag is never set
 * back to true, so after one error every later report from this collector throws.
 */
package kd.epm.emr.common.adjust.model;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.form.IFormView;

/**
 * @description 调整错误|提示信息收集器
 */
public class AdjustInformationCollector {
    private boolean isSuccess = true;
    private final IFormView iFormView;
    /**
     * Keyed by message, so a message shared by many rows is shown once with all of them; a
     * repeated row for the same message is kept once, and the HashSet gives no row order.
     */
    private final Map<String, Set<Integer>> errorMap;

    public AdjustInformationCollector(IFormView iFormView) {
        this.iFormView = iFormView;
        this.errorMap = new LinkedHashMap<>(16);
    }

    public void collectMsg(int row, String msg) {
        if (msg == null) {
            return;
        }
        // Leaves the success flag as it is, so a message recorded here is shown as a tip rather
        // than thrown.
        errorMap.computeIfAbsent(msg, k -> new HashSet<>(16)).add(row);
    }

    /**
     * 记录错误信息，并标记为失败
     */
    public void collectErrorMsg(int row, String msg) {
        if (msg == null) {
            return;
        }
        errorMap.computeIfAbsent(msg, k -> new HashSet<>(16)).add(row);
        isSuccess = false;
    }

    /**
     * 是否收集到了信息
     */
    public boolean needThrow() {
        return !errorMap.isEmpty();
    }
    /**
     * 显示收集的信息，存在错误时抛出异常
     */
    public void showInformationTips() {
        if (needThrow()) {
            StringBuilder sb = new StringBuilder();
            errorMap.forEach((errorMsg, rowList) -> {
                // Row -1 marks a message that is not tied to a row, and it is printed without any
                // row prefix.
                if (rowList.contains(-1)) {
                    sb.append(errorMsg);
                } else {
                    sb.append(ResManager.loadKDString("第", "AdjustErrorCatcher_1", "fi-bcm-business", new Object[0]));
                    for (Integer index : rowList) {
                        // Rows are shown one-based, so rows 0 and 4 print as "1,5,", and the
                        // trailing comma is cut off next.
                        sb.append(index += 1).append(',');
                    }
                    sb.setLength(sb.length() - 1);
                    sb.append(ResManager.loadKDString("行 ： ", "AdjustErrorCatcher_2", "fi-bcm-business", new Object[0]))
                            .append(errorMsg);
                }
                sb.append('\n');
            });
            // Cleared before throwing, so the next call does not report the same messages again.
            clear();
            if (sb.length() != 0) {
                if (!isSuccess()) {
                    throw new KDBizException(sb.toString());
                }
                // Texts longer than 1000 characters go to a message dialog, and shorter ones to a
                // tip notification with a delay of 5000.
                if(sb.length()>1000){
                    iFormView.showMessage(sb.toString());
                }else{
                    iFormView.showTipNotification(sb.toString(), 5000);
                }
            }
        }
    }

    public void clear() {
        errorMap.clear();
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
