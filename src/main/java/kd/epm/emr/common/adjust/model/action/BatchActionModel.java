/*
 * Groups several actions and turns them into one list of instructions, one for each added action,
 * in the order they were added. Actions are kept under their sign, and a repeated sign is renamed
 * so that no earlier action is replaced.
 */
package kd.epm.emr.common.adjust.model.action;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description 批量操作
 */
public class BatchActionModel extends ActionModel {
    /**
     * Counts renamed duplicates for the whole batch, across all signs.
     */
    private int index = 0;

    private final Map<String, ActionModel> actionModelList = new LinkedHashMap<>(16);

    public BatchActionModel(String actionSign) {
        super(actionSign);
    }


    public RangeActionModel searchRangeActionBySign(String actionSign) {
        // Returns null when no action has that sign, and throws ClassCastException when the action
        // stored there is not a RangeActionModel.
        return (RangeActionModel) actionModelList.get(actionSign);
    }


    public ActionModel searchActionBySign(String actionSign) {
        return actionModelList.get(actionSign);
    }

 public void addSingleAction(ActionModel action) {
        if (action == null) {
            return;
        }
        if (actionModelList.containsKey(action.getActionSign())) {
            // Renames the passed action itself: a second "fill" becomes "fill_0" and a third
            // "fill_1", with the number taken from the shared counter.
            action.setActionSign(action.getActionSign()+ "_" + index++);
        }
        actionModelList.put(action.getActionSign(), action);
    }

    @Override
    public Object createInstruction() {
        return actionModelList.values().stream().map(ActionModel::createInstruction).collect(Collectors.toList());
    }
}
