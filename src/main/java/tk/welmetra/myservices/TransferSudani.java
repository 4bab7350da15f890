package tk.welmetra.myservices;

// TransferZain's screen with Sudani's code
public class TransferSudani extends TransferZain {
    public TransferSudani() {
        this.carrier = "*222";
    }
}
