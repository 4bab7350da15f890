package tk.welmetra.myservices;

// TransferZain's screen with MTN's code
public class TransferMtn extends TransferZain {
    public TransferMtn() {
        this.carrier = "*141";
    }
}
