package tk.welmetra.myservices;

// ChargeZain's screen with MTN's code
public class ChargeMtn extends ChargeZain {
    public ChargeMtn() {
        this.carrier = "*141";
    }
}
