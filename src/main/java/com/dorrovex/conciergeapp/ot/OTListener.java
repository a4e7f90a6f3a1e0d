/*
 * Declares one callback for each kind of session signal that OTService reacts to; OTService
 * implements it and its onSignalReceived picks the method by matching the signal type string. Each
 * method that takes a parameter is handed the raw signal payload exactly as received. Methods
 * without a parameter are called with nothing, even though the signal itself may carry data.
 */
package com.dorrovex.conciergeapp.ot;

public interface OTListener {
    void ProgramPauseExercise();

    void ReviewMSession();

    void ScrollToIndexForReviewingProgram(String data);

    void SendWholeProgram(String data);

    void UserBanned(String data);

    void ProgramExerciseModified(String data);

    void PostSessionLeaveSessionReview();

    void PostSessionProgramExerciseFlagAdded(String data);

    void PostSessionFlow();

    void ProgramExerciseFlagAdded(String data);

    void ProgramExerciseRemoved(String data);

    void ProgramExerciseAdded(String data);

    /**
     * The parameter is typed Object, but onSignalReceived passes the same payload String that the
     * other handlers receive.
     */
    void StartReviewingSelectedProgram(Object data);

    void StopReviewingSelectedProgram();

    void VisualOperationCompleted(String data);

    void receiveToggleMode(String data);

    void startTrainerMultipleMode();

    void sessionManagerOtherPartyDropped();

    void sessionTerminatedByOtherUser();

    void receivedTrainerInfo(String data);

    /**
     * Despite the name, this returns nothing; it is called when a "kSessionGetTrainerInfo" signal
     * arrives.
     */
    void getTrainerInfo();

    void receivedSessionStatus(String data);

    void UpdateSessionTimeAndCaloriesCount(String data);

    void UpdateAndContinueSession(String data);

    void UpdateAndStartSession(String data);

    //-- exercise updates
    void ProgramUpdateCurrentExercise(String data);
    void ProgramExerciseVideoStarted(String data);
    void ProgramExerciseVideoStopped();
    void ProgramExerciseVideoPaused();
    void ProgramExerciseVideoPlayed();
    void ProgramStartRestExercise();
    void ProgramEndRestExercise();
    void RemSoundCommand(String data);
    void RemGlobalSound(String data);
    void ReviewSession(String data);
    void TraineeAskedToFinish();


    void TogglePIP(String data);
    void ProgramStartExercise(String data);
    void ProgramNextExercise(String data);

    void receivedStrokeInfo(String data);
    void receivedStrokeInfo2(String data);
    void receivedClearScreenInfo2(String data);
    void receivedClearScreenInfo();
    void showImage(String data);
    void receivedPIPPositionInfo(String data);
}
