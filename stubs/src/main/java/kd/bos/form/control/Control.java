// Stand-in for the host platform class kd.bos.form.control.Control.
package kd.bos.form.control;

/**
 * A control of a form. It records whether it may be dragged or dropped on.
 */
public class Control {

	private boolean draggable;
	private boolean droppable;

	public boolean isDraggable() {
		return draggable;
	}

	public void setDraggable(boolean draggable) {
		this.draggable = draggable;
	}

	public boolean isDroppable() {
		return droppable;
	}

	public void setDroppable(boolean droppable) {
		this.droppable = droppable;
	}
}
