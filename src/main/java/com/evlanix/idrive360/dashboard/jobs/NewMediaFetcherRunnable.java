/*
 * Runs one of two static NewMediaFetcher methods on the stored fetcher, chosen by the
 * construction-time index. Index 0 calls rescheduleAndFinish; any other index calls
 * runDataSyncAutoUpload.
 */
package com.evlanix.idrive360.dashboard.jobs;

public final class NewMediaFetcherRunnable implements Runnable {
  public final int index;
  public final NewMediaFetcher fetcher;

  public NewMediaFetcherRunnable(NewMediaFetcher newMediaFetcher, int i) {
    this.index = i;
    this.fetcher = newMediaFetcher;
  }

  @Override
  public final void run() {
    switch (this.index) {
      case 0:
        NewMediaFetcher.rescheduleAndFinish(this.fetcher);
        return;
      default:
        NewMediaFetcher.runDataSyncAutoUpload(this.fetcher);
        return;
    }
  }
}
