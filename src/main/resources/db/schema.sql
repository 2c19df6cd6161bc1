-- Tables named by the SQL of the main code. Applied by the DB stand-in to a new database.
-- Progress of one child entry of an adjustment progress log (adjust/model/recordLog):
-- FEntryID is the child log id, FID the main log id.
CREATE TABLE IF NOT EXISTS t_emr_childadjustprogress (
	FEntryID BIGINT NOT NULL PRIMARY KEY,
	FID BIGINT NOT NULL,
	fchildstatus INT DEFAULT 0 NOT NULL,
	fchildcount INT DEFAULT 0 NOT NULL,
	fchildsuccess INT DEFAULT 0 NOT NULL,
	fchildfailedlog TEXT
);
