/*
 * Default methods that bulk-create, reload or edit rows of a form's entry through the data model
 * returned by getView(). Each write is bracketed by beginInit and endInit, and then
 * updateView(entryKey) refreshes that entry on the form. Creation callbacks receive a ForObject
 * holding the loop position, the row object and the model row index.
 */
package kd.epm.emr.common.util;

import kd.bos.dataentity.Consumer;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.IFormView;
import kd.epm.epbs.common.util.CollectionUtils;

public interface IEntryDataOperator  {
	
	default void reloadEntryData(String entryKey,int dataSize,Consumer<ForObject> forObjectConsumer) {
		IDataModel model = getView().getModel();
        // All existing rows are deleted even when dataSize is 0, but in that case the view is not
        // refreshed.
        model.deleteEntryData(entryKey);
        if(dataSize >0) {
            model.getDataEntity(true);
            model.beginInit();
            int[] index = model.batchCreateNewEntryRow(entryKey,dataSize);
            for(int i =0;i<index.length;i++) {
                DynamicObject rowEntity = model.getEntryRowEntity(entryKey, index[i]);
                // Rows for which the model returns null are skipped, so the consumer may see gaps
                // in forIndex.
                if(rowEntity !=null) {
                	forObjectConsumer.accept(new ForObject(i,rowEntity,index[i]));
                }
            }
            model.endInit();
            getView().updateView(entryKey);
        }
	}

	
	/**
	 * Works like reloadEntryData without deleting existing rows; a count of 0 or less does
	 * nothing.
	 */
	default void batchCreateEntryData(String entryKey,int count,Consumer<ForObject> consumer ) {
		IDataModel model = getView().getModel();
        if(count >0) {
            model.getDataEntity(true);
            model.beginInit();
            int[] index = model.batchCreateNewEntryRow(entryKey,count);
            for(int i =0;i<index.length;i++) {
                DynamicObject rowEntity = model.getEntryRowEntity(entryKey, index[i]);
                if(rowEntity !=null) {
                	consumer.accept(new ForObject(i,rowEntity,index[i]));
                }
            }
            model.endInit();
            getView().updateView(entryKey);
        }
	}
	
	default void batchEditEntryData(String entryKey,Consumer<DynamicObject> consumer){
		IDataModel model = getView().getModel();
        DynamicObjectCollection entryEntity= model.getEntryEntity(entryKey);
        model.beginInit();
        // beginInit and endInit still run, and the view is still refreshed, when the entry has no
        // rows.
        if(CollectionUtils.isNotEmpty(entryEntity)) {
	        for(DynamicObject rowEntity : entryEntity) {
	        	consumer.accept(rowEntity);
	        }
        }
        model.endInit();
        getView().updateView(entryKey);
	}
	
	default void createNewRow(String entryKey,Consumer<DynamicObject> consumer ) {
		IDataModel model = getView().getModel();
		// The row is created before beginInit, and the view is refreshed only if the model returns
		// a row object for the new index.
		int rowIndex = model.createNewEntryRow(entryKey);
        DynamicObject rowEntity = model.getEntryRowEntity(entryKey, rowIndex);
        if(rowEntity !=null) {
        	model.beginInit();
			consumer.accept(rowEntity);
			model.endInit();
			getView().updateView(entryKey);
        }
	}
	
	/**
	 * forIndex is the position in the index array returned by batchCreateNewEntryRow, and rowIndex
	 * is the model's row index taken from that array.
	 */
	static class ForObject {
		private int forIndex;
		private DynamicObject forRowObjet;
		private int rowIndex;

		public ForObject(int forIndex, DynamicObject forRowObjet, int rowIndex) {
			this.forIndex = forIndex;
			this.forRowObjet = forRowObjet;
			this.rowIndex = rowIndex;
		}
		
		
		public int getForIndex() {
			return forIndex;
		}
		public void setForIndex(int forIndex) {
			this.forIndex = forIndex;
		}
		public DynamicObject getForRowObjet() {
			return forRowObjet;
		}
		public void setForRowObjet(DynamicObject forRowObjet) {
			this.forRowObjet = forRowObjet;
		}
		public int getRowIndex() {
			return rowIndex;
		}
		public void setRowIndex(int rowIndex) {
			this.rowIndex = rowIndex;
		}
	}

	/**
	 * Implementors supply the form view, and every default method reads its model through it.
	 */
	IFormView getView();
}
